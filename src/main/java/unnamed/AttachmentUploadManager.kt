package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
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

    /**
     * Starts uploading [attachment] in [scope], unless the conversation already holds the limit of
     * 10 attachments (uploaded or in flight): then nothing starts and MediaLimitExceeded is returned.
     */
    fun enqueue(
        scope: CoroutineScope,
        attachment: PendingAttachment,
        userId: Int,
    ): MediaLimitExceeded? {
        if (inFlightUploads.size + results.value.size >= 10) return MediaLimitExceeded()
        inFlightUploads[attachment.key] = attachment
        scope.launch { InFlightLoader(this@AttachmentUploadManager, attachment, userId).load() }
        return null
    }
}
