/*
 * Does one of two things chosen by variant. With 0, it animates the progress indicator toward the
 * player's position relative to the total duration. With any other value, it starts the host, or
 * resumes it if it is already started.
 */
package unnamed

class ProgressCollector(
    val variant: Int
    ,val host: ViewModelHost
) {
    suspend fun invoke() : Unit{
        when(variant){
            0 -> {
                // Skipping while an animation runs keeps the current animation from being
                // replaced.
                if (!host.progressAnimation.animatable.isRunning()) {
                    val progress = host.player.currentPosition() / host.totalDuration()
                    host.progressAnimation.animatable.animateTo(progress)
                }
            }
            else -> {
                when (host.isStarted) {
                    false -> {
                        host.start()
                    }
                    true -> {
                        host.resume()
                    }
                }
            }
        }
    }
}
