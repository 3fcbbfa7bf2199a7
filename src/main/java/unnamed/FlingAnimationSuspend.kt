/*
 * Runs a fling along the handler's orientation and writes the result back into resultHolder as a
 * two-axis velocity. It takes the X or Y part of the available velocity, passes it through
 * reverseIfNeeded, and starts performFling with an OffsetContinuation built over the handler and
 * the scope. Before suspending, it saves the handler, the holder and the holder's previous value
 * into fields, so label 1 can finish the work. On completion the fling's numeric result goes
 * through reverseIfNeeded again and replaces only the orientation's axis. create copies the
 * constructor arguments into a fresh instance whose startState is the scope, and invoke runs that
 * instance with Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlingAnimationSuspend(
    @JvmField val logic: ChannelHandler,
    @JvmField val resultHolder: LongHolder,
    @JvmField val available: Long,
    completion: Continuation2?
) : CoroutineImpl(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField var label: Int = 0
    @JvmField var startState: Any? = null
    @JvmField var state: ChannelHandler? = null
    @JvmField var target: LongHolder? = null
    @JvmField var velocity: Long = 0

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        val lambda = FlingAnimationSuspend(logic, resultHolder, available, completion)
        lambda.startState = value
        return lambda
    }

    override fun invokeSuspend(value: Any?): Any? {
        var result = value
        val horizontal = Orientation.Horizontal
        val savedVelocity: Long
        val holder: LongHolder
        val savedLogic: ChannelHandler
        val current: ChannelHandler

        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                val scope = startState as ScopeHolder
                savedLogic = logic
                val reverseScope = OffsetContinuation(savedLogic, scope)
                val fling = savedLogic.flingHandler
                holder = resultHolder
                // The holder's value is read before the fling starts, so the axis that is not
                // flung keeps this earlier value even if the holder changes while the fling is
                // suspended.
                savedVelocity = holder.value
                val orientation = savedLogic.orientation
                val availableVelocity = available
                val flingVelocity = savedLogic.reverseIfNeeded(
                    if (orientation == horizontal) VelocityUtils.getX(availableVelocity) else VelocityUtils.getY(availableVelocity)
                )
                // startState is reused. From here on it holds the handler instead of the scope,
                // and label 1 casts it back to ChannelHandler.
                startState = savedLogic
                state = savedLogic
                target = holder
                velocity = savedVelocity
                label = 1
                result = fling.performFling(reverseScope, flingVelocity, this)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                current = savedLogic
            }
            1 -> {
                savedVelocity = velocity
                holder = target!!
                savedLogic = state!!
                current = startState as ChannelHandler
                CoroutineUtils.throwOnFailure(result)
            }
            else -> {
                ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // The fling's result must be a Number, whether it arrived directly or through resumption.
        // It is converted to Float and passed through reverseIfNeeded, just as the input velocity
        // was.
        val consumed = current.reverseIfNeeded((result as Number).toFloat())
        // The orientation's axis gets the value and the other axis keeps the holder's value.
        holder.value = if (savedLogic.orientation == horizontal) {
            VelocityUtils.copy(savedVelocity, consumed, 0.0f, 2)
        } else {
            VelocityUtils.copy(savedVelocity, 0.0f, consumed, 1)
        }
        return Unit
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as ScopeHolder, completion as Continuation2) as FlingAnimationSuspend).invokeSuspend(Unit)
    }
}
