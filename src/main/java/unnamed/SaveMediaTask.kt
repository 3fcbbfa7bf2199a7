package unnamed

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import java.io.IOException
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a gallery item to the device's shared media: kind 1 an image, 2 a video, 0 anything else
 * (Downloads). Its bytes are read from the item's url (a built-in backend address goes to the configured one, BaseUrls).
 */
class SaveMediaTask(
    private val viewModel: MediaViewModel,
    private val item: DownloadableItem,
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collection = when (kind) {
            1 -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            2 -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
        }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, item.fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, item.getMimeType(context))
        }
        val target = context.contentResolver.insert(collection, values) ?: return
        try {
            context.contentResolver.openOutputStream(target)?.use { out -> URL(BaseUrls.rewrite(item.url)).openStream().use { it.copyTo(out) } }
                ?: context.contentResolver.delete(target, null, null)
        } catch (e: Exception) {
            context.contentResolver.delete(target, null, null)
            if (e !is IOException) throw e
        }
    }
}
