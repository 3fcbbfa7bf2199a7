/*
 * Uploads media attachments one at a time through the ticket repository and writes each outcome
 * into the attachment's observable state. For each item the file is prepared with UploadFileUtils
 * and checked against the configured size limit, then it is either rejected or uploaded. The view
 * model is updated after every real upload attempt, and the prepared file is deleted in both
 * branches.
 */
package unnamed

import com.welbelor.marketplace.app.R
import io.intercom.android.sdk.models.Upload

/** Prepares and uploads each attachment in turn, storing the outcome in the attachment's upload state. */
class AttachmentUploader(
    private val items: ArrayList<MediaItemHolder>,
    private val viewModel: TicketViewModel,
) {

    /**
     * Items are handled in sequence, so each upload suspends until the one before it finishes; an
     * exception from getImage or uploadFile stops the loop for the remaining items.
     */
    suspend fun upload() {
        for (item in items) {
            val image = UploadFileUtils.getImage(item.mediaItem, viewModel.context, -1)
            val fileUploadConfig = viewModel.fileUploadConfig
            // A file over the size limit is never sent. It also skips the state update that
            // follows an upload attempt.
            if (image.size > fileUploadConfig.appConfig.uploadSizeLimit) {
                item.state.value = UploadFailure(
                    FileSizeError(
                        listOf(
                            TextResource(R.string.intercom_upload_failed),
                            TextResource(
                                R.string.intercom_upload_max_files_size,
                                listOf(Pair("limit", fileUploadConfig.appConfig.uploadSizeLimitMB)),
                            ),
                        ),
                    ),
                )
                UploadFileUtils.deleteFile(image.path())
            } else {
                when (val result = viewModel.ticketRepository.uploadFile(image)) {
                    is UploadResult.NetworkError, is UploadResult.ServerError, is UploadResult.UnknownError -> {
                        item.state.value = UploadFailure(
                            GenericUploadError(listOf(TextResource(R.string.intercom_upload_failed))),
                        )
                    }
                    is UploadResult.Success -> {
                        // The success payload is built from Upload.Builder only to read the id
                        // that UploadSuccess keeps.
                        item.state.value = UploadSuccess((result.value as Upload.Builder).build().id)
                    }
                }
                viewModel.updateState(FileUploadHandler(viewModel, 2))
                // The file is deleted only after the state has been set.
                UploadFileUtils.deleteFile(image.path())
            }
        }
    }
}
