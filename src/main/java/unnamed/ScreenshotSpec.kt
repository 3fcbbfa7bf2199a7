package unnamed

/**
 * A screenshot of the card as sent: pixel size, address and whether it is a phone screenshot.
 */
data class ScreenshotSpec(val width: Int, val height: Int, val url: String, val isPhone: Boolean)
