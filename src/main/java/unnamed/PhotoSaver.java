/*
 * Saves an image from a URL into the device's photos. addToPhotos takes the application's content
 * resolver and queues save on a single-thread executor, so the download runs off the caller's
 * thread. save fetches the URL with one shared OkHttp client. It inserts a MediaStore image entry
 * only after a successful HTTP status, then copies the response body into that entry. Any
 * exception deletes the entry, if one was inserted, and logs a warning; the caller is never told
 * the outcome.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves an image of a support conversation to the device's photos (MediaStore, Pictures): the
 * image is fetched and written on a background thread; a failure is logged and the half-written
 * entry removed.
 */
public final class PhotoSaver {
    /**
     * With a single thread, saves run one after another in the order addToPhotos queued them.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private PhotoSaver() {
    }

    public static void addToPhotos(Context context, String url, String mimeType) {
        // Only the application's resolver is captured by the queued task, not the passed context.
        ContentResolver resolver = context.getApplicationContext().getContentResolver();
        EXECUTOR.execute(() -> save(resolver, url, mimeType));
    }

    private static void save(ContentResolver resolver, String url, String mimeType) {
        ContentValues values = new ContentValues();
        String name = Uri.parse(url).getLastPathSegment();
        // The display name is the URL's last path segment, so ".../a/cat.jpg" gives "cat.jpg";
        // when there is no segment, the name is "image_" plus the current time in milliseconds.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name != null ? name : "image_" + System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        // RELATIVE_PATH is set only on API 29 and later; on older levels the values carry no path.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures");
        }
        Uri target = null;
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            // The insert comes after the status check, so a failed request never creates an entry.
            target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (target == null) {
                throw new java.io.IOException("MediaStore refused the image");
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = resolver.openOutputStream(target)) {
                if (out == null) {
                    throw new java.io.IOException("No output stream for " + target);
                }
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (Exception e) {
            // target is non-null only once the insert succeeded, so this removes an empty or
            // half-copied entry, for example when the stream breaks mid-copy.
            if (target != null) {
                resolver.delete(target, null, null);
            }
            SdkLogger.log(LogLevel.WARNING, "PhotoSaver", () -> "Failed to save image: " + e.getMessage());
        }
    }
}
