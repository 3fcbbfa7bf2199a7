package unnamed;

import android.os.Bundle;

/** Bundle helpers (androidx core's bundleOf). */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** A new empty Bundle. */
    public static Bundle bundleOf() {
        return new Bundle();
    }
}
