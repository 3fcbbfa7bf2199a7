package unnamed

/** The service could not be reached. */
class UploadNetworkError(
    val error: Throwable,
) : UploadRepository.Outcome
