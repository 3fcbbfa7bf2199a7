package unnamed

/** The key of one version of an app: its id and version code, "appId@code". */
object VersionKey {
    @JvmStatic
    fun format(appId: String, versionCode: Long): String = "$appId@$versionCode"
}
