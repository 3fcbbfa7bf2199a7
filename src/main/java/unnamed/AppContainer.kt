package unnamed

import android.content.Context
import android.util.Base64

/** A named app instance of the installations SDK: its context, and the key its files are stored under. */
class AppContainer(@JvmField val context: Context, @JvmField val name: String, @JvmField val appId: String) {
    @Volatile
    private var deleted = false

    /** name and app id, each Base64 (URL-safe, unpadded), joined by "+". */
    fun persistenceKey(): String = encode(name) + "+" + encode(appId)

    fun ensureActive() {
        check(!deleted) { "App $name was deleted" }
    }

    fun delete() {
        deleted = true
    }

    private fun encode(s: String) = Base64.encodeToString(s.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
