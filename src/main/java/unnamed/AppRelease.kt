package unnamed

/**
 * A release of an app that can be installed: id, version, package checksum and address, what is shown
 * (title, notes, icon, size) and the signature. The last constructor takes a mask of parameters left
 * to their defaults (bit n = parameter n), as generated callers pass it.
 */
class AppRelease(
    @JvmField val appId: String,
    @JvmField val versionName: String?,
    @JvmField val versionCode: Long,
    @JvmField val sha256: String?,
    @JvmField val downloadUrl: String?,
    @JvmField val title: String,
    @JvmField val publisher: String?,
    @JvmField val releaseNotes: String?,
    @JvmField val minSdk: Int?,
    @JvmField val publishedAt: String?,
    @JvmField val iconUrl: String?,
    @JvmField val sizeBytes: Long?,
    @JvmField val signature: String?,
    @JvmField val installedVersionCode: Long?,
) {
    constructor(
        appId: String, versionName: String?, versionCode: Long, sha256: String?, downloadUrl: String?,
        title: String, publisher: String?, releaseNotes: String?, minSdk: Int?, publishedAt: String?,
        iconUrl: String?, sizeBytes: Long?, signature: String?, installedVersionCode: Long?, mask: Int,
    ) : this(
        appId, if (mask and 0x2 != 0) null else versionName, versionCode, sha256, downloadUrl, title,
        if (mask and 0x40 != 0) null else publisher, releaseNotes, minSdk, publishedAt, iconUrl, sizeBytes, signature,
        if (mask and 0x2000 != 0) null else installedVersionCode,
    )

    override fun toString() = "AppRelease(appId=$appId, versionCode=$versionCode, title=$title)"
}
