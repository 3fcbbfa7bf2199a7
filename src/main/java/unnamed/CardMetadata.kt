package unnamed

/**
 * The metadata row of an app card: developer name, age rating ("12+" or "unrated"), size
 * ("12.5 MB", null when unknown) and language tags ("EN", "DE").
 */
data class CardMetadata(val icon: String?, val rating: String, val size: String?, val platforms: List<String>)
