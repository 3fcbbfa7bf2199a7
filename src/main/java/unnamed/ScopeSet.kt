package unnamed

/** An insertion-ordered set of scopes; backing is a linked snapshot (elements, links, head) to walk while removing. */
class ScopeSet {
    private val items = LinkedHashSet<Any?>()

    fun add(item: Any?) = items.add(item)

    fun remove(item: Any?) = items.remove(item)

    fun contains(item: Any?) = items.contains(item)

    val size: Int get() = items.size

    /** Each links word holds the next index above bit 31 (Int.MAX_VALUE ends the walk). */
    val backing: Backing
        get() {
            val elements = items.toTypedArray()
            val links = LongArray(elements.size) { i ->
                (if (i + 1 < elements.size) (i + 1).toLong() else Int.MAX_VALUE.toLong()) shl 31
            }
            return Backing(elements, links, if (elements.isEmpty()) Int.MAX_VALUE else 0)
        }

    /** A snapshot of the set in order. */
    class Backing(@JvmField val elements: Array<Any?>, @JvmField val links: LongArray, @JvmField val head: Int)
}
