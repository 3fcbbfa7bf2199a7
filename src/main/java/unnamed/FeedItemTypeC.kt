package unnamed

/** Wire item "carousel": an optional header and a row of cards. */
data class FeedItemTypeC(@JvmField val header: FeedHeader?, @JvmField val cards: List<FeedCardResponse>) : FeedItemType() {
    override fun toFeedItem(): MappedFeedItem = MappedFeedItem(CarouselItem(header, cards.map { it.toFeedCard() }))
}
