package unnamed


/**
 * Where conversation attachments are uploaded: the upload service and file store that the upload
 * screens use, and the uploader that sends one file and says how it went.
 */
class UploadRepository(
    @JvmField val uploadService: Any,
    @JvmField val fileStore: Any,
    val uploader: FileUploader,
) {
    /** Sends one prepared file to the service. */
    fun interface FileUploader {
        suspend fun upload(file: MediaImage): Outcome
    }

    /** How one upload went. */
    sealed interface Outcome
}
