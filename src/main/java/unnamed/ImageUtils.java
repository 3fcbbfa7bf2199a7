/*
 * Static image helpers: quiet closing, MIME lookup from a URL, a per-ImageView request manager
 * kept in a view tag, asset URI detection and size-limit resolution. They share no state beyond
 * the constant configs and the empty string array.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.welbelor.marketplace.app.R;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;

public abstract class ImageUtils {

    public static final Bitmap.Config[] SUPPORTED_CONFIGS = new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
    public static final Bitmap.Config HARDWARE_CONFIG = Bitmap.Config.HARDWARE;
    /**
     * The list is empty, so the array has length 0; 20 is only the list's capacity.
     */
    public static final StringArray EMPTY_STRINGS = new StringArray((String[]) new ArrayList(20).toArray(new String[0]));

    public static final void closeQuietly(Closeable $this$closeQuietly) {
        try {
            $this$closeQuietly.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception e) {
        }
    }

    public static final String getMimeType(MimeTypeMap $this$getMimeType, String str) {
        String url = str;
        if (url == null || StringCuts.isBlank(url)) {
            return null;
        }
        // Cuts the fragment first and then the query, so for .../b.png?s=1#top only .../b.png
        // remains. The text after the final dot of its last segment is then looked up.
        String safeUrl = StringCuts.substringBefore(StringCuts.substringBefore(url, '#'), '?');
        return $this$getMimeType.getMimeTypeFromExtension(StringCuts.substringAfterLast('.', StringCuts.substringAfterLast('/', safeUrl, safeUrl), ""));
    }

    public static final RequestManager getRequestManager(ImageView $this$requestManager) {
        Object tagValue = $this$requestManager.getTag(R.id.coil_request_manager);
        // Fast path without locking when the view already carries a manager.
        RequestManager result = tagValue instanceof RequestManager ? (RequestManager) tagValue : null;
        if (result != null) {
            return result;
        }
        RequestManager result2;
        // Locks on the view and re-reads the tag, so two racing callers end up with a single
        // manager. That manager is also registered as the view's attach-state listener.
        synchronized ($this$requestManager) {
            Object tagValue2 = $this$requestManager.getTag(R.id.coil_request_manager);
            result2 = tagValue2 instanceof RequestManager ? (RequestManager) tagValue2 : null;
            if (result2 == null) {
                result2 = new RequestManager($this$requestManager);
                $this$requestManager.addOnAttachStateChangeListener(result2);
                $this$requestManager.setTag(R.id.coil_request_manager, result2);
            }
        }
        return result2;
    }

    public static final boolean isAndroidAssetUri(Uri $this$isAndroidAssetUri) {
        return Checks.equal($this$isAndroidAssetUri.getScheme(), "file") && Checks.equal((String) Iterables.first($this$isAndroidAssetUri.getPathSegments()), "android_asset");
    }

    public static final int getLimit(SizeDimension $this$getLimit, LimitType type) {
        if ($this$getLimit instanceof FixedLimit) {
            return ((FixedLimit) $this$getLimit).limit;
        }
        // Sizes that are not fixed map by LimitType ordinal: 0 gives Integer.MIN_VALUE and 1 gives
        // Integer.MAX_VALUE, while any other ordinal is logged and returns 0.
        switch (type.ordinal()) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MAX_VALUE;
            default:
                ErrorLog.log();
                return 0;
        }
    }
}
