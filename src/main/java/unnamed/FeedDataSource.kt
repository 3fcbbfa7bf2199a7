/*
 * Loads one page of feed content in one of two modes, fixed by the constructor that was used. On a
 * successful request, both modes write the page to the feed store, pass its cards to the listener
 * and return it. The network mode sends the kind, the page size and an optional cursor. The
 * now-plus mode fetches one unpaged response and maps its typed items into feed items, dropping
 * the types it does not support. In both modes a failed request is logged and thrown as
 * FeedLoadException.
 */
package unnamed

import com.welbelor.store.core.feedprovider.FeedLoadException

class FeedDataSource : FeedSource {
    // 0 = network feed, 1 = now-plus feed
    val mode: Int
    val api: ApiClient
    val feedStore: DataStore
    val listener: CardSink
    val kind: FeedKind

    /**
     * Network mode, where the caller picks the kind that is sent in the query.
     */
    constructor(api: ApiClient, kind: FeedKind, feedStore: DataStore, listener: CardSink) {
        mode = 0
        this.api = api
        this.kind = kind
        this.feedStore = feedStore
        this.listener = listener
    }

    /**
     * Now-plus mode, where the kind is fixed to NOW_PLUS so the request path always uses that
     * kind's key.
     */
    constructor(api: ApiClient, feedStore: DataStore, listener: CardSink) {
        mode = 1
        this.api = api
        this.feedStore = feedStore
        this.listener = listener
        kind = FeedKind.NOW_PLUS
    }

    /**
     * Any mode other than 0 takes the now-plus path, and that path ignores pageSize.
     */
    override suspend fun load(cursor: String?, pageSize: Int): FeedPage = when (mode) {
        0 -> loadNetworkPage(cursor, pageSize)
        else -> loadNowPlusPage(cursor)
    }

    private suspend fun loadNetworkPage(cursor: String?, pageSize: Int): FeedPage {
        val path = buildString {
            // With cursor "abc" and page size 20 this gives
            // "v1/feed?kind=<key>&page_size=20&cursor=abc". With a null cursor the cursor
            // parameter is left off.
            append("v1/feed?kind=${kind.key}&page_size=$pageSize")
            cursor?.let { append("&cursor=$it") }
        }
        val result =
            api.get(
                ApiRequest(
                    path = path,
                    platform = ApiPlatform.MOBILE
                ),
                FeedPage.serializer()
            )
        return when (result) {
            is ApiSuccess -> {
                SdkLogger.log(LogLevel.DEBUG, "NetworkFeedDataSource") { "kind=${kind.key} result=$result" }
                val feed = result.value
                // The store is written before the listener receives the cards, and the same page
                // object is then returned to the caller.
                feedStore.write(feed.toStoreEntries())
                listener.accept(feed.toCards())
                feed
            }
            is ApiError -> {
                SdkLogger.log(LogLevel.ERROR, "NetworkFeedDataSource") { "kind=${kind.key} error=${result.error}" }
                // The error is not returned as a value, so callers of load must catch
                // FeedLoadException.
                throw FeedLoadException(result.error)
            }
        }
    }

    private suspend fun loadNowPlusPage(cursor: String?): FeedPage {
        // The now-plus feed has only one page, so any cursor returns an empty page at once, with
        // no request and no store or listener update.
        if (cursor != null) {
            return FeedPage(null, emptyList(), false)
        }

        // Unlike the network request, this path has no "v1/" prefix and uses platform NONE. The
        // response is decoded as FeedResponse and rebuilt into a FeedPage.
        val result = api.get(
            ApiRequest(
                path = "feed?kind=${kind.key}",
                platform = ApiPlatform.NONE
            ),
            FeedResponse.serializer()
        )

        return when (result) {
            is ApiSuccess -> {
                val response = result.value
                val feed = FeedPage(
                    null,
                    response.items.mapNotNull {
                        val mapped = when (it) {
                            is FeedItemTypeA -> mapTypeA(it)
                            is FeedItemTypeB -> mapTypeB(it)
                            is FeedItemTypeC -> mapTypeC(it)
                            is FeedItemTypeD, is FeedItemTypeE -> {
                                // D and E items are logged with their contents before being
                                // dropped.
                                SdkLogger.log(LogLevel.DEBUG, "PocFeedMapper") { "skipped feed item: $it" }
                                MappedFeedItem(null)
                            }
                            is FeedItemTypeZ -> {
                                // Z items are dropped with a log line that leaves out their
                                // contents.
                                SdkLogger.log(LogLevel.DEBUG, "PocFeedMapper") { "skipped unsupported feed item" }
                                MappedFeedItem(null)
                            }
                        }
                        mapped.item
                    },
                    response.hasParsingErrors
                )
                SdkLogger.log(LogLevel.DEBUG, "NowPlusFeedDataSource") { "$feed" }
                feedStore.write(feed.toStoreEntries())
                listener.accept(feed.toCards())
                feed
            }
            is ApiError -> {
                SdkLogger.log(LogLevel.ERROR, "NowPlusFeedDataSource") { "${result.error}" }
                throw FeedLoadException(result.error)
            }
        }
    }

    private fun mapTypeA(item: FeedItemTypeA): MappedFeedItem {
        // The header is optional, so a missing header gives a null FeedHeader, while the card is
        // read without a null check.
        val header = item.header?.let { FeedHeader(it.title, it.subtitle) }
        val card = item.card
        return MappedFeedItem(
            SingleCardItem(header, card.id, card.title, card.subtitle, card.imageUrl, card.link)
        )
    }

    private fun mapTypeB(item: FeedItemTypeB): MappedFeedItem {
        val header = item.header?.let { FeedHeader(it.title, it.subtitle) }
        val banner = item.banner
        val card = item.card
        return MappedFeedItem(
            BannerCardItem(
                header,
                FeedBanner(banner.imageUrl, banner.link),
                card.id, card.title, card.subtitle, card.imageUrl, card.link
            )
        )
    }

    private fun mapTypeC(item: FeedItemTypeC): MappedFeedItem {
        val header = item.header?.let { FeedHeader(it.title, it.subtitle) }
        // Each carousel card is converted with toFeedCard in order, so an empty cards list gives
        // an empty carousel.
        return MappedFeedItem(CarouselItem(header, item.cards.map { it.toFeedCard() }))
    }
}
