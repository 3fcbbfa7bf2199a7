package unnamed

/**
 * The onFrame of a frame wait in milliseconds (Compose's withFrameMillis): it gets the frame time in
 * nanoseconds and passes it to [callback] in milliseconds; [kind] is the caller's variant number.
 */
class FrameAction(private val kind: Int, private val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(frameTimeNanos: Any?): Any? = callback((frameTimeNanos as Long) / 1_000_000L)
}
