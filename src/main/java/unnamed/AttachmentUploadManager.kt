package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Uploads a conversation's attachments: the keys of uploads still running, the uploader that sends
 * them, and each finished upload's result by key, published as it arrives.
 */
class AttachmentUploadManager(
    val uploader: ConversationAttachmentUploader,
) {
    /** The outcome of one attachment's upload. */
    sealed interface Result

    val inFlightUploads: ConcurrentHashMap<Any, Any> = ConcurrentHashMap()
    val results: MutableStateFlow<Map<Any, Result>> = MutableStateFlow(emptyMap())

    fun publishResult(
        key: Any,
        result: Result,
    ) {
        results.update { it + (key to result) }
    }
}
