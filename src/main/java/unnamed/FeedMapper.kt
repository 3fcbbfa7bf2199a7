package unnamed

/** Reads the app cards out of a feed page, for the card sink and the apps that a feed shows. */
object FeedMapper {
    /** Every card of the page in order: single cards, the cards of banners, the cards of carousels. */
    @JvmStatic
    fun items(page: FeedPage): List<SingleCardItem> =
        page.items.flatMap { item ->
            when (item) {
                is SingleCardItem -> listOf(item)
                is BannerCardItem -> listOf(SingleCardItem(item.header, item.id, item.title, item.subtitle, item.imageUrl, item.link, item.installation))
                is CarouselItem -> item.cards
                else -> emptyList()
            }
        }

    /** What the card sink is handed when a page is served (from the cache or the network). */
    @JvmStatic
    fun summarize(page: FeedPage): List<SingleCardItem> = items(page)
}
