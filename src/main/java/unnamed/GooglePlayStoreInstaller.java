package unnamed;

import android.content.Context;

/**
 * Opens installed apps for the marketplace button (their launcher activity, from context).
 */
public final class GooglePlayStoreInstaller {
    public final Context context;

    public GooglePlayStoreInstaller(Context context) {
        this.context = context;
    }
}
