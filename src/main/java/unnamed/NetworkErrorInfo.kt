package unnamed

/** The service could not be reached. */
data class NetworkErrorInfo(
    val error: Throwable,
) : UploadResultError.Reason
