package unnamed

/**
 * The top of an app card: the cover image (null for none) and the header.
 */
data class LoadedCard(val coverImage: String?, val header: CardHeader)
