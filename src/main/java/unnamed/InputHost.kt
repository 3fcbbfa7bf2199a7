package unnamed

/** The view's input method side: starts and stops a text-input session (ViewStateCollector). */
interface InputHost {
    fun startInput(request: SessionRequest)

    fun stopInput()
}
