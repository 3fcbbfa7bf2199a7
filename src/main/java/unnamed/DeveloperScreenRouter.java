package unnamed;

import android.content.Context;

/** Where the developer section starts other apps from (mail) and reaches system services (clipboard). */
public final class DeveloperScreenRouter {
    public final Context context;

    public DeveloperScreenRouter(Context context) {
        this.context = context;
    }
}
