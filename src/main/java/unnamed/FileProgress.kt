package unnamed

/** How far a download has come: bytes written and the file's total size, when known. */
data class FileProgress(@JvmField val downloaded: Long, @JvmField val total: Long?)
