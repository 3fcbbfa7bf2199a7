package unnamed

/** Collection sizes (Kotlin's collectionSizeOrDefault). */
object CollectionHelpers {
    /** [items]' size when it is a Collection, else [default]. */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = Iterables.collectionSizeOrDefault(items, default)
}
