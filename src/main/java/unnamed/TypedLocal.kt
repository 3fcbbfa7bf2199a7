package unnamed

/** A composition local read with its value's type: [current] is what the current composition provides under [key]. */
class TypedLocal<T>(@JvmField val key: Any) {
    @Suppress("UNCHECKED_CAST")
    val current: T
        get() = Composer.current().consume(key) as T
}
