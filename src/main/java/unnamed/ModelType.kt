package unnamed

/** The type of a managed instance asked for; matches() tells whether a stored instance is one. */
class ModelType(@JvmField val type: Class<*>) {
    fun matches(instance: Any?): Boolean = type.isInstance(instance)
}
