package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Leaves an app card for an outside page: linkOpener opens an address in the browser,
 * developerNavigator opens the developer's website.
 */
class CardRouter(val context: Context) {
    val linkOpener = LinkOpener { url ->
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            SdkLogger.log(LogLevel.WARNING, "ApplicationCardRouter") { "no activity to open $url" }
        }
    }

    val developerNavigator = DeveloperNavigator { developer ->
        developer.website?.let { linkOpener.open(it) }
    }

    /** Opens a web address. */
    fun interface LinkOpener {
        fun open(url: String)
    }

    /** Opens what the card knows of a developer. */
    fun interface DeveloperNavigator {
        fun open(developer: AppDetails.Developer)
    }
}
