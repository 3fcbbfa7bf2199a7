package unnamed

// Yields every id of the set: the values below the bound, then the bits of the lower and upper words
class PingCollector(
    val idSet: IdSet,
) : () -> Sequence<Long> {

    override fun invoke(): Sequence<Long> = sequence {
        val set = idSet
        val upperSet = set.upperSet
        val lowerBound = set.lowerBound
        val lowerSet = set.lowerSet
        val belowBound = set.belowBound
        // Yields values below the bound first, then set bits in ascending order. For example,
        // lowerBound 100 with lowerSet 0b101 gives 100 and 102.
        if (belowBound != null) {
            for (value in belowBound) {
                yield(value)
            }
        }
        if (lowerSet != 0L) {
            for (index in 0 until 64) {
                if ((lowerSet and (1L shl index)) != 0L) {
                    yield(lowerBound + index)
                }
            }
        }
        if (upperSet == 0L) {
            return@sequence
        }
        // Bit i of upperSet stands for lowerBound + 64 + i, continuing the range of lowerSet.
        for (index in 0 until 64) {
            if (((1L shl index) and upperSet) != 0L) {
                yield(lowerBound + index + 64L)
            }
        }
    }
}
