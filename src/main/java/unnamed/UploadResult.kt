package unnamed

/** How a ticket attachment's upload went; Success carries the service's answer (an Upload.Builder). */
sealed class UploadResult {
    class Success(val value: Any) : UploadResult()

    class NetworkError(val error: Throwable) : UploadResult()

    class ServerError(val error: Throwable) : UploadResult()

    class UnknownError(val error: Throwable) : UploadResult()
}
