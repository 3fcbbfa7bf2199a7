package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Watches whether one app is owned: state holds its current ownership (an OwnedResult, or any
 * other value while not owned or not known yet).
 */
class OwnershipObserver(@JvmField val state: StateFlow<Any?>)
