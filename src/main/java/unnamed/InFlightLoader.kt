/*
 * Uploads one pending attachment and publishes a success or error result under the attachment's
 * key in the manager. The key is then removed from the manager's in-flight map.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class InFlightLoader(
    private val manager: AttachmentUploadManager,
    private val attachment: PendingAttachment,
    private val contentType: Int
) {

    suspend fun load() {

        val inFlight = manager.inFlightUploads as ConcurrentHashMap<Any, Any>
        try {
            val uploader = manager.uploader as ConversationAttachmentUploader
            val result = uploader.uploadAttachment(attachment.image, contentType)
            manager.publishResult(
                attachment.key,
                when (result) {
                    is UploadResultSuccess -> UploadSuccessResult(result.response)
                    is UploadResultError -> UploadErrorResult(result.error)
                }
            )
        } finally {
            // This runs in finally, so the key leaves the in-flight map even when the upload
            // throws.
            inFlight.remove(attachment.key)
        }
    }
}
