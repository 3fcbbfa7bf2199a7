package unnamed

/** Hides the floating toolbar on the view's thread (kind 1). */
class HideToolbarTask(private val kind: Int, private val host: FloatingToolbarHost) : Runnable {
    override fun run() {
        host.actionMode?.finish()
        host.actionMode = null
    }
}
