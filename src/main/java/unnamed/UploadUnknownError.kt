package unnamed

/** The upload failed otherwise. */
class UploadUnknownError(
    val error: Throwable,
) : UploadRepository.Outcome
