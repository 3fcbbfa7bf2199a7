package unnamed

/**
 * A screenshot shown on the card, with its short-to-long edge ratio.
 */
data class ScreenshotItem(val url: String, val orientation: Orientation, val aspectRatio: Float)
