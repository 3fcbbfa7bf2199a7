package unnamed

/** What SheetFeedProvider.fetch says of the sheet's flag: hidden or shown. */
sealed interface SheetResult
