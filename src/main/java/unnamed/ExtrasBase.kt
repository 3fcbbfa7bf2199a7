package unnamed

/** Creation extras: values by key handed to an InstanceFactory. */
open class ExtrasBase {
    @JvmField val values: MutableMap<Any, Any?> = LinkedHashMap()

    operator fun get(key: Any): Any? = values[key]
}
