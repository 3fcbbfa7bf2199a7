package unnamed

/** The picture of a banner item and where tapping it leads. */
data class FeedBanner(@JvmField val imageUrl: String?, @JvmField val link: String?)
