package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A value that others watch: [state] holds its current value and reports each change. */
interface ObservedSource {
    val state: StateFlow<Any?>
}
