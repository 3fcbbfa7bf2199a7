package unnamed

import java.net.URLEncoder

/**
 * An update check of these installed apps. Its path asks the API about each app's package and
 * installed version code: v1/apps/updates?installed=package:code,package:code
 */
class UpdatesRequest(@JvmField val apps: List<InstalledApp>) {
    val path: String
        get() = "v1/apps/updates?installed=" +
            URLEncoder.encode(apps.joinToString(",") { "${it.packageName}:${it.version.code}" }, "UTF-8")
}
