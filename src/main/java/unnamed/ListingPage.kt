package unnamed

/** A listing's view model with the stream of its pages (PagingRefreshCollector kind 1). */
class ListingPage(@JvmField val viewModel: ListingViewModel, @JvmField val stream: PageStream)
