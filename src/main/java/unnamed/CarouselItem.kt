package unnamed

/** A feed item showing a row of app cards that moves on by itself. */
data class CarouselItem(@JvmField val header: FeedHeader?, @JvmField val cards: List<SingleCardItem>) : FeedItem {
    override fun key(): String = "carousel:" + cards.joinToString(",") { it.id }
}
