package unnamed

/**
 * A frame callback chosen by [kind]; kind 7 only waits for the frame: it ignores the frame time
 * and answers Unit.
 */
class FrameCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(frameTime: Any?): Any? = Unit
}
