package unnamed

/** The attachment could not be uploaded; error says why. */
class UploadErrorResult(
    val error: UploadResultError.Reason,
) : AttachmentUploadManager.Result
