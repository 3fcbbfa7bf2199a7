package unnamed

/** The sheet's flag is hidden. */
object SheetResultHidden : SheetResult
