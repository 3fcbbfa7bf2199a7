package unnamed

import android.os.Bundle

/** A saved-state registry: providers by key, the state restored, and whether saving is still allowed. */
class StateRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val providers = LinkedHashMap<String, StateProvider?>()

    @JvmField
    var isRestored = false

    @JvmField
    var restoredState: Bundle? = null

    @JvmField
    var isAllowingSavingState = true
}
