package unnamed

/**
 * One animation of a seekable transition toward [target]: its play time follows the fraction it
 * is seeked to ([durationMs] long). It joins [source]'s running animations when made.
 */
class OffsetAnimatable(source: OffsetControllerSource, @JvmField val durationMs: Int = 300) {
    var target: Any? = null
        private set
    var playTimeNanos = 0L
        private set
    var fraction = 0f
        private set

    init {
        source.runningAnimations.add(this)
    }

    fun updateTarget(target: Any?) {
        this.target = target
    }

    fun setPlayTimeNanos(nanos: Long) {
        playTimeNanos = nanos
    }

    fun setFraction(fraction: Float) {
        this.fraction = fraction
        playTimeNanos = (fraction * durationMs * 1_000_000L).toLong()
    }
}
