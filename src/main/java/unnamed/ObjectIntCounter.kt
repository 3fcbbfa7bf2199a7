package unnamed

/** Counts per key: findIndex gives a key's slot (or -1), values[slot] its count, set(count, key) stores it. */
class ObjectIntCounter {
    private val index = HashMap<Any?, Int>()

    @JvmField
    var values = IntArray(8)

    fun findIndex(key: Any?): Int = index[key] ?: -1

    fun set(value: Int, key: Any?) {
        val slot = index.getOrPut(key) { index.size }
        if (slot >= values.size) values = values.copyOf(values.size * 2)
        values[slot] = value
    }

    fun clear() {
        index.clear()
        values.fill(0)
    }
}
