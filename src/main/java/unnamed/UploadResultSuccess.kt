package unnamed

import io.intercom.android.sdk.blocks.lib.models.Block

/** The attachment was uploaded; response builds the block that shows it in the message. */
class UploadResultSuccess(
    val response: Block.Builder,
) : WebUploadResult()
