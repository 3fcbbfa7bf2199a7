package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Asks the system to uninstall an app: it shows its own confirmation.
 */
class AppRemover(val context: Context) {
    /** Returns whether the system's uninstall screen could be started. */
    fun requestRemoval(packageName: String): Boolean =
        try {
            context.startActivity(
                Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
            true
        } catch (e: ActivityNotFoundException) {
            SdkLogger.log(LogLevel.WARNING, "AppRemover") { "no activity to uninstall $packageName" }
            false
        }
}
