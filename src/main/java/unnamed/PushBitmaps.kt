package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Bitmaps of a push notification, fetched over HTTP; null when the URL is missing or the load fails. */
private val pushImageClient by lazy { OkHttpClient() }

/** Side of a round avatar, in dp. */
private const val AVATAR_DP = 48f

/** The notification's content image, as sent. */
suspend fun loadContentBitmap(context: Context, url: String?): Bitmap? = fetchBitmap(url)

/** The sender's avatar, cut round over [circleColor]. */
suspend fun loadAvatarBitmap(context: Context, url: String?, circleColor: ImageCircleColor): Bitmap? =
    fetchBitmap(url)?.let { roundAvatar(context, it, circleColor.color) }

/** The app's avatar, used when the message has no sender avatar; cut round like an avatar. */
suspend fun loadFallbackAvatarBitmap(context: Context, url: String?, circleColor: ImageCircleColor): Bitmap? =
    loadAvatarBitmap(context, url, circleColor)

private suspend fun fetchBitmap(url: String?): Bitmap? {
    if (url.isNullOrBlank()) return null
    return withContext(Dispatchers.IO) {
        try {
            pushImageClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) null else response.body.byteStream().use { BitmapFactory.decodeStream(it) }
            }
        } catch (e: Exception) {
            PushLogger.shared.e("Failed to load push image: ${e.message}")
            null
        }
    }
}

private fun roundAvatar(context: Context, source: Bitmap, color: Int): Bitmap {
    val size = (AVATAR_DP * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
    val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.color = color
    canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    canvas.drawBitmap(source, null, Rect(0, 0, size, size), paint)
    return output
}
