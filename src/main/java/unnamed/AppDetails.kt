package unnamed

import java.time.Instant
import java.time.LocalDate

/**
 * One application card as the backend describes it: texts, images, languages, age rating,
 * release history, permissions, developer and links, and the metadata needed to install it.
 */
data class AppDetails(
    val id: String,
    val name: String,
    val publisher: String,
    val shortDescription: String,
    val description: String,
    val imageUrl: String?,
    val ageRating: Double?,
    val languages: List<String>,
    val primaryLanguage: String,
    val fallbackLanguage: String,
    val versionName: String?,
    val updatedAt: Instant?,
    val releaseDate: LocalDate?,
    val releaseNotes: String,
    val releaseCount: Int,
    val permissions: List<String>,
    val privacyPolicyUrl: String?,
    val supportUrl: String?,
    val screenshots: List<Screenshot>,
    val developer: Developer,
    val releaseNotice: Notice,
    val installationMetadata: AppInstallationMetadata,
) {
    /** The card's title, its name. */
    @JvmField
    val title: String = name

    /** The line under the title, the publisher. */
    @JvmField
    val subtitle: String = publisher

    /** The card's image. */
    @JvmField
    val icon: String? = imageUrl

    /** The app's page in the store. */
    @JvmField
    val url: String = "https://store.example/store/app/$id"

    /** The metadata to keep for this app, so that the install button knows it. */
    fun toMetadata(): AppInstallationMetadata = installationMetadata.withOwnerAppId(id)

    /** A screenshot and the device it shows. */
    data class Screenshot(val url: String, val width: Int, val height: Int, val deviceType: DeviceType)

    /** The developer: name (null when unknown), address, website, e-mail, and the developer's apps. */
    data class Developer(
        val name: String?,
        val details: String?,
        val website: String?,
        val email: String?,
        val apps: List<App>,
    ) {
        /** Another app of the developer. */
        data class App(val id: String, val name: String)
    }

    /** The notice of the latest release; summary() is its one-line text, null for none. */
    data class Notice(private val text: String?) {
        fun summary(): String? = text
    }
}
