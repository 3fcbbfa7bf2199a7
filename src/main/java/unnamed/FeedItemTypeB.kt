package unnamed

/** Wire item "bannerCard": an optional header, a banner and one card. */
data class FeedItemTypeB(
    @JvmField val header: FeedHeader?,
    @JvmField val banner: FeedBanner,
    @JvmField val card: FeedCardResponse,
) : FeedItemType() {
    override fun toFeedItem(): MappedFeedItem =
        MappedFeedItem(BannerCardItem(header, banner, card.id, card.title, card.subtitle, card.imageUrl, card.link, card.installation))
}
