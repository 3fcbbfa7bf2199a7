package unnamed

/**
 * What a search runs with (PagingRefreshCollector kind 0): the API that answers it and whether it
 * was opened from browse (the main screen's tabs), which makes its source "search_browse".
 */
class SearchResultsLoader(@JvmField val api: SearchApi, @JvmField val fromBrowse: Boolean)
