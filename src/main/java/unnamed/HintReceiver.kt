package unnamed

/** Where a page stream's reader tells which position it read: the generation's snapshot. */
class HintReceiver(@JvmField val snapshot: FetcherSnapshot)
