package unnamed

// One coroutine body shared by three owners; caller selects which one runs.
class DispatchCoroutine(val subject: Any, val prefetch: Int, val caller: Int) {

    /**
     * caller 0 expects a Host, 1 a Renderer, anything else an Engine; another subject type throws
     * ClassCastException.
     */
    suspend fun run() {
        if (caller == 0) {
            val subject = subject as ItemHost
            subject.controller.moveTo(prefetch)
        } else if (caller == 1) {
            val subject = subject as PageRenderer
            subject.awaitReady()
            subject.jumpTo(subject.positionOf(prefetch), 0f, true)
        } else {
            PageRenderer.scrollTo(subject as Engine, prefetch)
        }
    }
}
