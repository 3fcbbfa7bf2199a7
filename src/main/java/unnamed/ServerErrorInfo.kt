package unnamed

/** The service refused the upload. */
data class ServerErrorInfo(
    val error: Throwable,
) : UploadResultError.Reason
