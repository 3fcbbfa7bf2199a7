package unnamed

/** Preparing or uploading the file threw. */
data class ExceptionInfo(
    val exception: Exception,
) : UploadResultError.Reason
