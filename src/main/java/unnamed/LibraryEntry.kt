package unnamed

import kotlinx.coroutines.flow.StateFlow

/** One app of the installed-app library: its id and its status, which changes as it is installed or removed. */
class LibraryEntry(@JvmField val app: AppId, @JvmField val status: StateFlow<AppLibraryStatus>)
