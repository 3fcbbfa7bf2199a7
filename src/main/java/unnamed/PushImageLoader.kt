/*
 * Starts the content and avatar image loads concurrently in the given scope, awaits both and hands
 * the bitmaps to a callback. The callback runs only if at least one bitmap loaded. Other
 * exceptions are logged and swallowed, while cancellation is rethrown.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads images concurrently.
 * Invokes the callback with whatever was loaded (possibly nulls).
 */
suspend fun loadPushImages(
    scope: CoroutineScope,
    loadContentImage: Boolean,
    loadAvatar: Boolean,
    loadFallbackAvatar: Boolean,
    onComplete: (contentBitmap: Bitmap?, avatarBitmap: Bitmap?) -> Unit,
    appContext: Context,
    contentImageUrl: String?,
    avatarUrl: String?,
    imageCircleColor: ImageCircleColor,
    fallbackAvatarUrl: String?,
) {
    try {
        val contentBitmapDeferred =
            if (loadContentImage) {
                scope.async {
                    loadContentBitmap(appContext, contentImageUrl)
                }
            } else {
                null
            }

        val avatarBitmapDeferred =
            when {
                // The fallback avatar loads only when loadAvatar is false; if both flags are true,
                // only the primary avatar loads.
                loadAvatar ->
                    scope.async {
                        loadAvatarBitmap(appContext, avatarUrl, imageCircleColor)
                    }
                loadFallbackAvatar ->
                    scope.async {
                        loadFallbackAvatarBitmap(appContext, fallbackAvatarUrl, imageCircleColor)
                    }
                else -> null
            }

        // Both loads start before either await, so they run in parallel; await rethrows a failed
        // load's exception into the catch below.
        val contentBitmap = contentBitmapDeferred?.await()
        val avatarBitmap = avatarBitmapDeferred?.await()

        PushLogger.shared.d("loadBitmaps result: contentBitmap=${contentBitmap != null}, avatarBitmap=${avatarBitmap != null}")

        if (contentBitmap != null || avatarBitmap != null) {
            onComplete(contentBitmap, avatarBitmap)
        }
    } catch (e: CancellationException) {
        // Rethrowing keeps cancellation propagating instead of logging it as a load error.
        throw e
    } catch (e: Exception) {
        PushLogger.shared.e("Error loading push images: ${e.message}")
    }
}
