/*
 * A nested-scroll connection that moves an offset kept between 0 and maxOffset. Negative y deltas
 * grow it before the child scrolls, positive y deltas left over after the child shrink it, and
 * each consumed amount is returned packed as an offset. Flings that end with the offset strictly
 * between the ends animate it linearly to 0 or maxOffset.
 */
package unnamed

class OverscrollFlingHandler(
    private val offsetState: MagnifierState.FloatState,
    private val maxOffset: Float
) : NestedScrollConnection {
    override suspend fun onPreFling(
        w: Long,
    ): FlingVelocity {
        // At either end the fling passes through untouched, with zero consumed.
        if (offsetState.getFloatValue() > 0f && offsetState.getFloatValue() < maxOffset) {
            // Fast flings choose the end by their direction, slower ones the nearer end.
            val target = if (VelocityUtils.getY(w) < -100f || (!(VelocityUtils.getY(w) > 100f) && offsetState.getFloatValue() > maxOffset / 2f)) {
                maxOffset
            } else {
                0f
            }
            SuspendAnimations.animate(
                offsetState.getFloatValue(),
                target,
                MotionSpec(300, Interpolator2.LINEAR),
                FloatStateSetter(offsetState, 1)
            )
            // The whole velocity is reported consumed so the child does not fling as well.
            return FlingVelocity(w)
        }
        return FlingVelocity(0L)
    }

    override suspend fun onPostFling(
        l: Long,
        l1: Long,
    ): FlingVelocity {
        if (!(offsetState.getFloatValue() > 0f) || !(offsetState.getFloatValue() < maxOffset))
            return FlingVelocity(0L)
        // Only the position decides here: above half goes to maxOffset, otherwise to 0.
        val target = if (offsetState.getFloatValue() > maxOffset / 2f) maxOffset else 0f
        SuspendAnimations.animate(
            offsetState.getFloatValue(),
            target,
            MotionSpec(300, Interpolator2.LINEAR),
            FloatStateSetter(offsetState, 0)
        )
        return FlingVelocity(0L)
    }

    override fun onPreScroll(
        i: Int,
        l: Long,
    ): Long {
        // The low 32 bits hold the y delta as float bits.
        val dyCovered = Float.fromBits((l and 0xffffffffL).toInt())
        return if (dyCovered < 0f && offsetState.getFloatValue() < maxOffset) {
            val old = offsetState.getFloatValue()
            // With maxOffset 200, old 190 and delta -30, 220 is clamped to 200, so -10 is reported
            // consumed and the child still gets -20.
            offsetState.setFloatValue((old - dyCovered).coerceIn(0f, maxOffset))
            // Consumed amount packed with x = 0 in the high bits and y in the low bits.
            (0f.toRawBits().toLong() shl 32) or ((-(offsetState.getFloatValue() - old)).toRawBits().toLong() and 0xffffffffL)
        } else {
            0L
        }
    }

    override fun onPostScroll(
        i: Int,
        l: Long,
        l1: Long,
    ): Long {
        // l1 is the delta the child left unconsumed.
        val dy = Float.fromBits((l1 and 0xffffffffL).toInt())
        return if (dy > 0f && offsetState.getFloatValue() > 0) {
            val old = offsetState.getFloatValue()
            // With old 50 and delta 80 the offset clamps to 0, so only 50 is reported consumed.
            offsetState.setFloatValue((old - dy).coerceIn(0f, maxOffset))
            (0f.toRawBits().toLong() shl 32) or ((old - offsetState.getFloatValue()).toRawBits().toLong() and 0xffffffffL)
        } else 0L
    }
}
