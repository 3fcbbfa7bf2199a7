package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Leaves an app card for an outside page: linkOpener opens an address in the browser,
 * developerNavigator opens the developer's contact (developerContact, a DeveloperCardModel).
 */
class CardRouter(val context: Context, val analytics: AnalyticsEvents) {
    val linkOpener = LinkOpener { url ->
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            SdkLogger.log(LogLevel.WARNING, "ApplicationCardRouter") { "no activity to open $url" }
        }
    }

    /** The developer contact that developerNavigator opened (a DeveloperCardModel), or null. */
    val developerContact = Equality.mutableStateOf(null)

    val developerNavigator = DeveloperNavigator { developer ->
        val entries = listOf("Name" to developer.name, "Address" to developer.details, "Website" to developer.website, "Email" to developer.email)
            .mapNotNull { (label, value) -> value?.let { ContactEntry(label, it) } }
        developerContact.value = DeveloperCardModel(DeveloperCard(null, developer.email), DeveloperDetails(entries), DeveloperScreenRouter(context), analytics)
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
