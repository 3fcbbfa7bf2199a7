package unnamed

/** An easing curve: maps the fraction of an animation's time (0..1) to the fraction of its way. */
fun interface Interpolator2 {
    fun transform(fraction: Float): Float

    companion object {
        @JvmField
        val LINEAR = Interpolator2 { it }
    }
}
