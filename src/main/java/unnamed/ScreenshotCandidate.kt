package unnamed

/**
 * A phone screenshot considered for the card: its position among the screenshots, the screen
 * width over its long edge, its short edge over its long edge, and its orientation.
 */
data class ScreenshotCandidate(
    val id: Int,
    val url: String,
    val normalizedWidth: Float,
    val normalizedHeight: Float,
    val orientation: Orientation,
)
