package unnamed

/** A help-center request that returned [data]. */
data class FetchSuccess(@JvmField val data: HelpCenterCollection) : FetchResult()
