package unnamed

/** The result of mapping one wire item of a feed: the feed item, or null when it is not shown. */
class MappedFeedItem(@JvmField val item: FeedItem?)
