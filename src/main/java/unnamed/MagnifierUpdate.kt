package unnamed

/** At a frame, has [node] drawn again, so the magnifier shows what lies under it now. */
class MagnifierUpdate(private val node: MagnifierNode) : (Any?) -> Any? {
    override fun invoke(frameTimeNanos: Any?): Any? {
        RectUtils.invalidate(node)
        return Unit
    }
}
