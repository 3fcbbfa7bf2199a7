package unnamed

/**
 * The "what's new" section of a card: version, the notes text, the formatted update date, and
 * whether the app has had at most one release.
 */
data class UpdateNote(val version: String?, val date: String, val timestamp: String?, val need: Boolean)
