package unnamed

/** Wire item "singleCard": an optional header and one card. */
data class FeedItemTypeA(@JvmField val header: FeedHeader?, @JvmField val card: FeedCardResponse) : FeedItemType() {
    override fun toFeedItem(): MappedFeedItem =
        MappedFeedItem(SingleCardItem(header, card.id, card.title, card.subtitle, card.imageUrl, card.link, card.installation))
}
