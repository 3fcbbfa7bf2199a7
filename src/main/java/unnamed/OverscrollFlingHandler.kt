package unnamed

/**
 * Keeps the offset within 0 to maxOffset and, after a fling or drag ends between the two, settles
 * it at one end.
 */
class OverscrollFlingHandler(
    private val offsetState: d06,
    private val maxOffset: Float
) : ei5 {
    override suspend fun t0(
        w: Long,
    ): yh8 {
        if (offsetState.j() > 0f && offsetState.j() < maxOffset) {
            // Fast flings choose the end by their direction, slower ones the nearer end.
            val target = if (yh8.e(w) < -100f || (!(yh8.e(w) > 100f) && offsetState.j() > maxOffset / 2f)) {
                maxOffset
            } else {
                0f
            }
            hj1.i(
                offsetState.j(),
                target,
                fh2.h0(300),
                iy2(offsetState, 1)
            )
            return yh8(w)
        }
        return yh8(0L)
    }

    override suspend fun A(
        l: Long,
        l1: Long,
    ): yh8 {
        if (!(offsetState.j() > 0f) || !(offsetState.j() < maxOffset))
            return yh8(0L)
        val target = if (offsetState.j() > maxOffset / 2f) maxOffset else 0f
        hj1.i(
            offsetState.j(),
            target,
            fh2.h0(300),
            iy2(offsetState, 0)
        )
        return yh8(0L)
    }

    override fun N(
        i: Int,
        l: Long,
    ): Long {
        // The low 32 bits hold the y value as float bits.
        val dyCovered = Float.fromBits((l and 0xffffffffL).toInt())
        // With max 100 at offset 90, a dy of -30 stops at 100 and reports -10 as consumed.
        return if (dyCovered < 0f && offsetState.j() < maxOffset) {
            val old = offsetState.j()
            offsetState.k(yt0.n(old - dyCovered, 0f, maxOffset))
            // Consumed amount packed with x = 0 in the high bits and y in the low bits.
            (0f.toRawBits().toLong() shl 32) or ((-(offsetState.j() - old)).toRawBits().toLong() and 0xffffffffL)
        } else {
            0L
        }
    }

    override fun m0(
        i: Int,
        l: Long,
        l1: Long,
    ): Long {
        val dy = Float.fromBits((l1 and 0xffffffffL).toInt())
        // Leftover positive dy shrinks the offset. At offset 20, a dy of 50 ends at 0 and reports
        // 20 as consumed.
        return if (dy > 0f && offsetState.j() > 0) {
            val old = offsetState.j()
            offsetState.k(yt0.n(old - dy, 0f, maxOffset))
            (0f.toRawBits().toLong() shl 32) or ((old - offsetState.j()).toRawBits().toLong() and 0xffffffffL)
        } else 0L
    }
}
