package unnamed

/**
 * App card header: title, subtitle, developer, a second line (the short description) and the
 * metadata row (null while loading).
 */
data class CardHeader(
    val title: String,
    val subtitle: String?,
    val developer: String?,
    val secondDeveloper: String?,
    val metadata: CardMetadata?,
)
