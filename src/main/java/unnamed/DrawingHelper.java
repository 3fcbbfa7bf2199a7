package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

/** Helpers shared by several callers. */
public final class DrawingHelper {
    /** The first length bytes of data decoded as a bitmap; ParserException when they are no image BitmapFactory reads. */
    public static android.graphics.Bitmap decode(byte[] data, int length) throws java.io.IOException {
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(data, 0, length);
        if (bitmap == null) {
            throw new androidx.media3.common.ParserException("Could not decode image data with BitmapFactory");
        }
        return bitmap;
    }

    private DrawingHelper() {
    }

    /** Draws what scope's node draws itself. */
    public static void drawContent(ContentDrawScope scope) {
        scope.drawContent();
    }

    /** A future that completes with {@code deferred}'s result or failure; cancelling it cancels the coroutine. */
    public static FutureResult toFuture(Deferred<?> deferred) {
        FutureResult future = new FutureResult(deferred);
        deferred.invokeOnCompletion(cause -> {
            future.settle(cause);
            return Unit.INSTANCE;
        });
        return future;
    }

    /** The intent that opens the support SDK's preview screen on request's images, from its start index. */
    public static android.content.Intent createIntent(android.content.Context context, PreviewRequest request) {
        java.util.ArrayList<String> urls = new java.util.ArrayList<>();
        for (PreviewImage image : request.images) {
            urls.add(image.url);
        }
        return new android.content.Intent(context, io.intercom.android.sdk.m5.preview.ui.IntercomPreviewActivity.class)
                .putStringArrayListExtra(io.intercom.android.sdk.m5.preview.ui.IntercomPreviewActivity.EXTRA_IMAGE_URLS, urls)
                .putExtra(io.intercom.android.sdk.m5.preview.ui.IntercomPreviewActivity.EXTRA_START_INDEX, request.startIndex);
    }
}
