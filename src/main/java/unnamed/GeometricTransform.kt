package unnamed

/** Horizontal scale and skew of text (Compose's TextGeometricTransform). */
class GeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float) {
    override fun equals(other: Any?) = other is GeometricTransform && other.scaleX == scaleX && other.skewX == skewX

    override fun hashCode() = 31 * scaleX.hashCode() + skewX.hashCode()
}
