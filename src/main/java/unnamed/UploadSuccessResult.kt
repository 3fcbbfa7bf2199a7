package unnamed

import io.intercom.android.sdk.blocks.lib.models.Block

/** The attachment is uploaded; response builds its message block. */
class UploadSuccessResult(
    val response: Block.Builder,
) : AttachmentUploadManager.Result
