package unnamed

/**
 * Moves a sheet's drag state to [target] with [spec]; the stand-in animation settles at once.
 * Kind 1 is the sheet settle.
 */
class AnimateLambda(
    private val state: SheetHost.DragState,
    private val target: Float,
    private val spec: Any?,
    private val completion: Any?,
    private val kind: Int,
) {
    suspend fun run() {
        if (!target.isNaN()) {
            state.offset = target
        }
    }
}
