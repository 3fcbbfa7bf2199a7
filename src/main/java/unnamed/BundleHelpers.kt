/*
 * Static wrappers that take the key before the bundle and pass straight on to the matching Bundle
 * call.
 */
package unnamed

import android.os.Bundle

/** Bundle helpers with the key first. */
object BundleHelpers {
    @JvmStatic
    fun containsKey(key: String, bundle: Bundle): Boolean = bundle.containsKey(key)

    /**
     * Null when the key is absent or holds something other than a Bundle.
     */
    @JvmStatic
    fun getBundle(key: String, bundle: Bundle): Bundle? = bundle.getBundle(key)

    @JvmStatic
    fun isEmpty(bundle: Bundle): Boolean = bundle.isEmpty
}
