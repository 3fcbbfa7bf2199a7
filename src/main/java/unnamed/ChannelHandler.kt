package unnamed

/**
 * Scrolling logic of a scrollable (Compose's ScrollingLogic): turns packed 2-D deltas and
 * velocities into [orientation]'s axis for [target], reversed when [reverse], and settles a
 * fling through [flingHandler]. [state] is the scope scrolls go through.
 */
class ChannelHandler(
    @JvmField val target: ScrollTarget,
    @JvmField val orientation: Orientation,
    private val reverse: Boolean,
    @JvmField val flingHandler: FlingHandler = FlingHandler(),
) {
    @JvmField
    val state = ScopeHolder(this)

    /** True while a fling settles. */
    var isSettling = false
        private set

    fun project(packed: Long): Float =
        if (orientation == Orientation.Horizontal) VelocityUtils.getX(packed) else VelocityUtils.getY(packed)

    fun toPacked(value: Float): Long =
        if (orientation == Orientation.Horizontal) VelocityUtils.pack(value, 0f) else VelocityUtils.pack(0f, value)

    fun adjustDirection(value: Float): Float = if (reverse) -value else value

    fun reverseIfNeeded(value: Float): Float = adjustDirection(value)

    /** Scrolls [scope] by the packed [delta] on this axis ([source]: the input kind, 1 = user input); answers what it took, packed. */
    fun update(scope: ScopeHolder, delta: Long, source: Int): Long =
        toPacked(adjustDirection(scope.scrollBy(adjustDirection(project(delta)))))

    /** Flings with [available]'s velocity on this axis; answers the velocity left over. */
    suspend fun settle(available: FlingVelocity): FlingVelocity {
        isSettling = true
        try {
            val left = flingHandler.fling(OffsetContinuation(this, state), reverseIfNeeded(project(available.packed)))
            return FlingVelocity(toPacked(reverseIfNeeded(left)))
        } finally {
            isSettling = false
        }
    }
}
