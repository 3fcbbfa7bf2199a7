package unnamed

/** The view model of a paged listing; a ListingPage pairs it with the listing's page stream. */
open class ListingViewModel
