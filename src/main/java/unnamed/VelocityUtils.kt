package unnamed

/** Two floats packed in a long (an Offset or Velocity): x's bits high, y's bits low. */
object VelocityUtils {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun getX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun getY(packed: Long): Float = Float.fromBits(packed.toInt())

    /** [packed] with x and y replaced; bit 1 of [mask] keeps packed's x, bit 2 its y (Kotlin's defaults mask). */
    @JvmStatic
    fun copy(packed: Long, x: Float, y: Float, mask: Int): Long =
        pack(if (mask and 1 != 0) getX(packed) else x, if (mask and 2 != 0) getY(packed) else y)
}
