package unnamed

/**
 * The body of a loaded app card.
 */
data class CardContent2(
    val isOwned: Boolean,
    val description: String,
    val tagline: String?,
    val screenshots: ScreenshotList?,
    val developerInfo: DeveloperInfo?,
    val updateNote: UpdateNote?,
    val permissions: List<Permission>,
    val hasPrivacy: Boolean,
    val hasSupport: Boolean,
    val extra: Any?,
)
