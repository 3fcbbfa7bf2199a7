package unnamed

/**
 * Kotlin's UInt values as Java code holds them (boxed kotlin.UInt): the bits of a box, and the
 * values of an int array read as UInts.
 */
object UIntBoxes {
    @JvmStatic
    fun bitsOf(value: Any): Int = (value as UInt).toInt()

    @JvmStatic
    fun iterator(storage: IntArray): Iterator<UInt> = storage.asSequence().map { it.toUInt() }.iterator()
}
