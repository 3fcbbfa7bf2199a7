package unnamed

/** The service answered with an error. */
class UploadServerError(
    val error: Throwable,
) : UploadRepository.Outcome
