package unnamed

/**
 * What the backend confirmed for a download: the URL to fetch instead of the request's own (null:
 * the request's own) and the verification token (checksum) the install carries.
 */
class DownloadInfo(private val url: String?, private val checksum: String?) {
    fun url(): String? = url

    fun checksum(): String? = checksum

    companion object {
        /** No override and no token: the request's own download. */
        @JvmField
        val DEFAULT = DownloadInfo(null, null)
    }
}
