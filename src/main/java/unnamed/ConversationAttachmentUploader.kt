package unnamed

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment
import io.intercom.android.sdk.models.AttachmentSettings

/**
 * Responsible for uploading conversation attachments and
 * returning corresponding result objects.
 */
class ConversationAttachmentUploader(
    val uploadService: UploadRepository,
) {
    val appContext: Context = AppContextHolder.get().application
    val attachmentSettings: ValueSupplier = AttachmentSettingsFactory(7)

    companion object {
        @JvmStatic
        fun buildBlock(
            tempFile: MediaImage,
            publicUrl: String,
            uploadId: Long,
        ): Block.Builder =
            when (tempFile) {
                is ImageInfo ->
                    Block.Builder()
                        .withUrl(publicUrl)
                        .withWidth(tempFile.width)
                        .withHeight(tempFile.height)
                        .withType(BlockType.IMAGE.serializedName)
                is FileUpload,
                is MediaUpload,
                ->
                    Block.Builder()
                        .withAttachments(
                            listOf(
                                BlockAttachment.create(
                                    name = tempFile.fileName,
                                    url = publicUrl,
                                    contentType = tempFile.mimeType,
                                    size = tempFile.size,
                                    uploadSessionId = uploadId,
                                ),
                            ),
                        ).withType(BlockType.ATTACHMENTLIST.serializedName)
            }
    }

    /**
     * Uploads the specified media file to the configured upload service and returns the result of the
     * upload operation.
     *
     * An image without EXIF data gets it read from its uri first. Files above the upload size limit
     * are not uploaded, an exception is returned as an error result, and the prepared file is deleted
     * afterwards.
     *
     * @param file The media file to be uploaded.
     * @return The result of the upload operation, which may indicate success or failure.
     */
    suspend fun uploadAttachment(
        file: MediaImage,
        userId: Int,
    ): WebUploadResult {
        val context = appContext
        // Declared outside the try so finally can delete it. It stays null if reading EXIF data or
        // preparation throws, and then nothing is deleted.
        var tempFile: MediaImage? = null
        return try {
            val fileWithExif =
                if (file is ImageInfo && file.exifData.isEmpty()) {
                    ImageInfo.withExifData(file, readExifData(context, file.uri))
                } else {
                    file
                }
            tempFile = prepareForUpload(fileWithExif, context, userId)
            // The limit is checked against the prepared file. A size equal to the limit is
            // uploaded.
            if (tempFile.size > (attachmentSettings.get() as AttachmentSettings)
                    .uploadSizeLimit
            ) {
                UploadResultError(
                    UploadSizeError(
                        fileSize = tempFile.size,
                        maxFileSize = (attachmentSettings.get() as AttachmentSettings).uploadSizeLimit,
                        maxFileSizeMB = (attachmentSettings.get() as AttachmentSettings).uploadSizeLimitMB,
                    ),
                )
            } else {
                when (val result = uploadService.uploader.upload(tempFile)) {
                    is UploadSucceeded -> {
                        val upload = result.uploadBuilder.build()
                        UploadResultSuccess(
                            buildBlock(
                                tempFile = tempFile,
                                publicUrl = upload.publicUrl,
                                uploadId = upload.id,
                            ),
                        )
                    }
                    is UploadNetworkError -> UploadResultError(NetworkErrorInfo(result.error))
                    is UploadServerError -> UploadResultError(ServerErrorInfo(result.error))
                    is UploadUnknownError -> UploadResultError(UnknownErrorInfo(result.error))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception becomes an error result instead of propagating to the caller.
            UploadResultError(ExceptionInfo(e))
        } finally {
            // Runs on every outcome, including a size rejection and a failed upload.
            tempFile?.let { deleteTempFile(it.localFile()) }
        }
    }
}
