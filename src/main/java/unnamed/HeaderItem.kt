package unnamed

/** A feed's header entry, shown above its list (PagerContent) by HeaderViews.Header. */
interface HeaderItem : FeedItem
