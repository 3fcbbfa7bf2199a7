/*
 * Adapts a ChannelHandler to ElapsedClock. measure passes the available amount through project,
 * adjustDirection, dispatch and adjustDirection again. await returns the part of a fling that
 * settle used up.
 */
package unnamed

internal class ElapsedTimeSource(
    private val clock: ChannelHandler,
    private var isEnabled: Boolean,
) : ElapsedClock {

    override fun measure(source: Int, consumed: Long, available: Long): Long {
        // A disabled or busy target consumes nothing.
        if (isEnabled && !clock.target.isBusy()) {
            return clock.toPacked(
                clock.adjustDirection(clock.target.dispatch(clock.adjustDirection(clock.project(available))))
            )
        }
        return 0L
    }

    override suspend fun await(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity {
        if (!isEnabled) return FlingVelocity(0L)
        // While already settling nothing is used up here.
        val remaining = if (clock.isSettling) FlingVelocity(0L) else clock.settle(available)
        return available - remaining
    }
}
