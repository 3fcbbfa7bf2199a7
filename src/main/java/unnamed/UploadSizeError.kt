package unnamed

/** The file is larger than the service takes. */
data class UploadSizeError(
    val fileSize: Long,
    val maxFileSize: Long,
    val maxFileSizeMB: Int,
) : UploadResultError.Reason
