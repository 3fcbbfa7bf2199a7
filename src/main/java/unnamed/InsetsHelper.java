/*
 * A thin wrapper over Insets.of, so its callers must run on API 29 or later.
 */
package unnamed;

import android.graphics.Insets;

/** Makes platform Insets (API 29+). */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static Insets of(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
