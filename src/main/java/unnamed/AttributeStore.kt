package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Attributes of the user (name to value) that the support SDK sends with its requests. */
class AttributeStore {
    private val values = ConcurrentHashMap<String, Any>()

    fun put(name: String, value: Any) {
        values[name] = value
    }

    /** A copy of the attributes now, that the caller may change. */
    fun snapshot(): MutableMap<String, Any?> = HashMap(values)

    /** Adds these attributes to [target] (replacing values of the same name). */
    fun appendTo(target: MutableMap<String, Any?>) {
        target.putAll(values)
    }
}
