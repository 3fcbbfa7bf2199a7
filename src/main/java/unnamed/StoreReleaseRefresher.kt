/*
 * Reads the latest store release and compares its version code with the installed one, giving
 * Skipped when the request fails.
 */
package unnamed

import android.content.Context

/**
 * Checks the store's own release: ConnectivityRequest's release check (GET
 * v1/store/android/latest) compared with the installed store's version code.
 */
class StoreReleaseRefresher(@JvmField val client: ApiClient, @JvmField val context: Context) {
    suspend fun refresh(): StoreRefreshOutcome {
        val result = ConnectivityRequest(client).fetchRelease()
        if (result !is ApiSuccess<*>) {
            SdkLogger.log(LogLevel.WARNING, "StoreReleaseRefresher") { "Store release not read: $result" }
            return Skipped
        }
        val release = result.value as AppRelease
        val installed = Utils.versionCode(context.packageManager.getPackageInfo(context.packageName, 0))
        // Only a strictly higher code counts: 120 against an installed 118 gives HasUpdates with
        // 120 (and its name, or "120" when it has none); 118 against 118 gives NoUpdates(118).
        return if (release.versionCode > installed) {
            HasUpdates(release.versionCode, release.versionName ?: release.versionCode.toString(), release.title, release.releaseNotes)
        } else {
            NoUpdates(installed)
        }
    }
}
