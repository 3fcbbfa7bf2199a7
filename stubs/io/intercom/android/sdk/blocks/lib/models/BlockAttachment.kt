/* Stand-in for the support SDK's BlockAttachment (io.intercom.android.sdk.blocks.lib.models): one
 * file attached to a message block: name, address, MIME type, size in bytes and the upload it
 * came from. The SDK is not served. */
package io.intercom.android.sdk.blocks.lib.models

data class BlockAttachment(
    val name: String,
    val url: String,
    val contentType: String,
    val size: Long,
    val uploadSessionId: Long,
) {
    companion object {
        @JvmStatic
        fun create(
            name: String,
            url: String,
            contentType: String,
            size: Long,
            uploadSessionId: Long,
        ): BlockAttachment = BlockAttachment(name, url, contentType, size, uploadSessionId)
    }
}
