package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Gives the app cards the application's context and its package manager (to find installed apps).
 */
public final class AppContextHelper {
    public final Context context;
    public final PackageManager packageManager;

    public AppContextHelper(Context context) {
        Context application = context.getApplicationContext();
        this.context = application != null ? application : context;
        this.packageManager = this.context.getPackageManager();
    }
}
