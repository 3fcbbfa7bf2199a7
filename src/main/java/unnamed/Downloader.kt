package unnamed

import java.io.File
import okhttp3.OkHttpClient

/**
 * What APK downloads share: the HTTP client that fetches them, the cache whose free space each
 * download checks before and while writing, and the parser of a partial answer's Content-Range.
 */
class Downloader(@JvmField val client: OkHttpClient, directory: File) {
    @JvmField
    val cache: Cache = Cache(directory)

    /** The directory that downloads are written to; keeps [RESERVED_BYTES] free for the system. */
    class Cache(@JvmField val directory: File) {
        /**
         * Null when [bytes] more can be written beside [file] and [RESERVED_BYTES] stay free;
         * otherwise a failure that is not retried.
         */
        fun checkFreeSpace(file: File, bytes: Long): AppInstallationErrorCancelledBase? {
            val dir = file.absoluteFile.parentFile ?: directory
            dir.mkdirs()
            val free = dir.usableSpace
            if (free - maxOf(bytes, 0L) >= RESERVED_BYTES) return null
            AppLogger.log(LogLevel.WARNING, "ApkDownloader") { "Not enough free space: $free bytes free, $bytes needed" }
            return DownloadFailed(false)
        }
    }

    /** The bytes start..end (inclusive) of a file of total bytes (null when the answer says "*"). */
    data class ContentRange(@JvmField val start: Long, @JvmField val end: Long, @JvmField val total: Long?)

    companion object {
        const val RESERVED_BYTES = 50L * 1024 * 1024

        private val RANGE = Regex("""\s*bytes\s+(\d+)-(\d+)/(\d+|\*)\s*""")

        /** "bytes 100-199/1000" gives (100, 199, 1000); a malformed or reversed range gives null. */
        @JvmStatic
        fun parseContentRange(header: String): ContentRange? {
            val match = RANGE.matchEntire(header) ?: return null
            val start = match.groupValues[1].toLongOrNull() ?: return null
            val end = match.groupValues[2].toLongOrNull() ?: return null
            val total = match.groupValues[3].let { if (it == "*") null else it.toLongOrNull() ?: return null }
            if (end < start || (total != null && end >= total)) return null
            return ContentRange(start, end, total)
        }
    }
}
