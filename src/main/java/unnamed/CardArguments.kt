package unnamed

/**
 * What opening an app card is told: the app id, the title and developer shown while the card
 * loads, and the install metadata known from the feed.
 */
data class CardArguments(
    val appId: String,
    val title: String,
    val developer: String,
    val installationMetadata: AppInstallationMetadata,
)
