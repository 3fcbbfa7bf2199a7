package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The apps being installed (pendingIds) and installed (installedIds); null until first known. */
class InstallMonitor {
    @JvmField val pendingIds = MutableStateFlow<Set<AppId>?>(null)
    @JvmField val installedIds = MutableStateFlow<Set<AppId>?>(null)
}
