package unnamed

/** A text shadow (Compose's Shadow): blur radius, packed colour, and offset (x high, y low, as floats). */
class ShadowValue(@JvmField val blurRadius: Float, @JvmField val color: Long, @JvmField val offset: Long) {
    override fun equals(other: Any?) = other is ShadowValue && other.blurRadius == blurRadius && other.color == color && other.offset == offset

    override fun hashCode() = (31 * blurRadius.hashCode() + color.hashCode()) * 31 + offset.hashCode()
}
