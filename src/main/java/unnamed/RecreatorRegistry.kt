package unnamed

import android.os.Bundle

/** Names of the classes to recreate on restore; registers itself with the request's saved-state registry. */
class RecreatorRegistry(registry: ConnectivityRequest) : StateProvider {
    private val classes = LinkedHashSet<String>()

    init {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    fun add(className: String) {
        classes.add(className)
    }

    override fun saveState(): Bundle = Bundle().apply { putStringArrayList("classes_to_restore", ArrayList(classes)) }
}
