package unnamed

import kotlinx.coroutines.delay

/**
 * Host of a media item's progress bar: the player whose position the bar follows, the bar's
 * animation, and whether playback was started (start runs once, resume after that).
 */
class ViewModelHost(
    val player: Player,
    private val durationMs: Float,
) {
    /** Where the player is, in milliseconds. */
    fun interface Player {
        fun currentPosition(): Float
    }

    /** Moves the bar's value (0 to 1) to a target in steps of one frame over 250 ms. */
    class Animatable {
        var value = 0f
            private set
        private var running = false

        fun isRunning(): Boolean = running

        suspend fun animateTo(target: Float) {
            running = true
            try {
                val start = value
                val steps = 15
                for (step in 1..steps) {
                    delay(16L)
                    value = start + (target.coerceIn(0f, 1f) - start) * step / steps
                }
            } finally {
                running = false
            }
        }
    }

    class ProgressAnimation {
        val animatable = Animatable()
    }

    val progressAnimation = ProgressAnimation()
    var isStarted = false
        private set
    var isPlaying = false
        private set

    /** Length of the media in milliseconds; at least 1 so progress never divides by zero. */
    fun totalDuration(): Float = if (durationMs > 0f) durationMs else 1f

    fun start() {
        isStarted = true
        isPlaying = true
    }

    fun resume() {
        isPlaying = true
    }
}
