package unnamed

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Checks the store's own release: GET v1/store/android/latest ({version (version code),
 * version_name, ...}) compared with the installed store's version code.
 */
class StoreReleaseRefresher(@JvmField val client: ApiClient, @JvmField val context: Context) {
    suspend fun refresh(): StoreRefreshOutcome {
        val result = client.get(ApiRequest("v1/store/android/latest")) { body -> JsonParser.parseString(body).asJsonObject }
        if (result !is ApiSuccess<JsonObject>) {
            SdkLogger.log(LogLevel.WARNING, "StoreReleaseRefresher") { "Store release not read: $result" }
            return Skipped
        }
        val release = result.value
        val installed = Utils.versionCode(context.packageManager.getPackageInfo(context.packageName, 0))
        val latest = release.get("version")?.asLong ?: return Skipped
        return if (latest > installed) {
            HasUpdates(latest, release.get("version_name")?.asString ?: latest.toString())
        } else {
            NoUpdates(installed)
        }
    }
}
