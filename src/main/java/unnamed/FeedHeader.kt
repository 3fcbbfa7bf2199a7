package unnamed

/** The title line above a feed item (a card, a banner or a carousel). */
data class FeedHeader(@JvmField val title: String?, @JvmField val subtitle: String?)
