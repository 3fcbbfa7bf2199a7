package unnamed

/** The sheet's flag is shown. */
object SheetResultShown : SheetResult
