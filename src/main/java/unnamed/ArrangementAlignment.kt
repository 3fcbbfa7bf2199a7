package unnamed

/** Where a spaced arrangement puts its group of children when room is left: [kind] 11 at the top (offset 0). */
class ArrangementAlignment(private val kind: Int) : (Int, Any?) -> Int {
    override fun invoke(size: Int, layoutDirection: Any?): Int = 0
}
