package unnamed

/** The upload failed for a reason the service did not say. */
data class UnknownErrorInfo(
    val error: Throwable,
) : UploadResultError.Reason
