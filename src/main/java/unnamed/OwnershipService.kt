package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Tells which apps the user owns; source.observe gives the ownership of one app as it changes.
 */
class OwnershipService(@JvmField val source: Source) {
    /** Where ownership comes from (purchases and installed packages). */
    fun interface Source {
        fun observe(appId: String, packageName: String?): StateFlow<Any?>
    }
}
