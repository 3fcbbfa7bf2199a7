package unnamed

/** An attachment waiting to be uploaded, under the key its result is published by. */
class PendingAttachment(
    val key: Any,
    val image: MediaImage,
)
