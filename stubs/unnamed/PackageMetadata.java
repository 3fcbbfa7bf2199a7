/* Stand-in for Firebase Messaging's package metadata: the app's version code and name, read from the package manager. */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageMetadata {
    public final Context context;
    public Object versionName;
    private int versionCode;

    public PackageMetadata(Context context) {
        this.context = context;
    }

    public synchronized int getVersionCode() {
        if (versionCode == 0) {
            loadVersionInfo();
        }
        return versionCode;
    }

    /** The version code as text, or null when unknown. */
    public synchronized String getVersionLabel() {
        return getVersionCode() == 0 ? null : Integer.toString(versionCode);
    }

    public synchronized void loadVersionInfo() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            versionName = null;
        }
    }
}
