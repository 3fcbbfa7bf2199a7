package unnamed

/** A feed item showing one app card, with an optional header. */
data class SingleCardItem(
    @JvmField val header: FeedHeader?,
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val imageUrl: String?,
    @JvmField val link: String?,
    /** The card's "installation" object as JSON text (install metadata of the app), if sent. */
    @JvmField val installation: String? = null,
) : FeedItem {
    override fun key(): String = "single:$id"

    /** The id of the app that the card stands for (a card's id is its app's id). */
    fun resolveAppId(): String? = id
}
