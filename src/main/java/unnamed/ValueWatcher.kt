package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Calls onChange with the previous and the new value each time state changes. */
class ValueWatcher(val state: StateFlow<Any?>, private val onChange: (Any?, Any?) -> Unit) {
    fun onStateChanged(previous: Any?, current: Any?) = onChange(previous, current)
}
