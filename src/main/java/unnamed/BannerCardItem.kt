package unnamed

/** A feed item showing a banner picture above one app card. */
data class BannerCardItem(
    @JvmField val header: FeedHeader?,
    @JvmField val banner: FeedBanner,
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val imageUrl: String?,
    @JvmField val link: String?,
    /** The card's "installation" object as JSON text, if sent. */
    @JvmField val installation: String? = null,
) : FeedItem {
    override fun key(): String = "banner:$id"
}
