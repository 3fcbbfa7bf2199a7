package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Watches whether one app is owned: state holds its current ownership (an OwnedResult, or any
 * other value while not owned or not known yet); installationLogger runs the app's pause, resume
 * and cancel actions (null where the observer only watches).
 */
class OwnershipObserver @JvmOverloads constructor(
    @JvmField val state: StateFlow<Any?>,
    @JvmField val installationLogger: InstallationLogger? = null,
)
