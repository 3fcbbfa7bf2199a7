package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A model whose current value is observable: [state] holds it, and its collectors see each
 * distinct value.
 */
class StateModel(initial: Any?) {
    @JvmField
    val state = MutableStateFlow(initial)
}
