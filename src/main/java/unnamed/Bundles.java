package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/** Reads typed values out of a Bundle (androidx BundleCompat). */
public final class Bundles {
    private Bundles() {
    }

    /** The Parcelable under key if it is a type, else null. */
    public static <T> T getParcelable(Bundle bundle, String key, Class<T> type) {
        Parcelable value = bundle.getParcelable(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
