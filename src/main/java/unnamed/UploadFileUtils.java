package unnamed;

import android.content.Context;

/** Size helpers for images the support SDK builds itself. */
public final class UploadFileUtils {
    private UploadFileUtils() {
    }

    /** dp as whole pixels on the context's display (rounded, at least 1). */
    public static int dpToPx(float dp, Context context) {
        return Math.max(1, Math.round(dp * context.getResources().getDisplayMetrics().density));
    }
}
