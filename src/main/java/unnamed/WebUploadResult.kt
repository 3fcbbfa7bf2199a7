package unnamed

/** Outcome of uploading one conversation attachment: a block to send, or why not. */
sealed class WebUploadResult
