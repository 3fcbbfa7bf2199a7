package unnamed

/** Keys of the creation extras. */
object ExtrasKeys {
    /** The key the instance is stored under. */
    @JvmField val KEY: Any = Any()
}
