package unnamed

/** A growable array of items (content holds them in its first size slots). */
class GrowableVector(initial: Array<out Any?>) {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(maxOf(initial.size, 1))

    @JvmField
    var size = 0

    fun add(item: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
    }

    fun removeLast(): Any? {
        val item = content[--size]
        content[size] = null
        return item
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}
