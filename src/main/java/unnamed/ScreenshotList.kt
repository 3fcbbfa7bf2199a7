package unnamed

/**
 * The screenshots shown on the card, all of one shape and orientation.
 */
data class ScreenshotList(val items: List<ScreenshotItem>)
