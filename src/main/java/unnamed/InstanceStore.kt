package unnamed

/** Keeps the managed instances by key; clear() disposes them all. */
class InstanceStore {
    @JvmField val instances: MutableMap<String, Any?> = LinkedHashMap()

    fun clear() {
        for (instance in instances.values) (instance as? ManagedInstance)?.dispose()
        instances.clear()
    }
}
