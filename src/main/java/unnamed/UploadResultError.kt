package unnamed

/** The attachment was not uploaded; error says why. */
class UploadResultError(
    val error: Reason,
) : WebUploadResult() {
    /** Why an upload failed. */
    sealed interface Reason
}
