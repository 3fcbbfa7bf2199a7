package unnamed

/** A text-input session's callback: handed what the session reports (an edit, an IME action...). */
fun interface SessionCallback {
    fun invoke(value: Any?)
}
