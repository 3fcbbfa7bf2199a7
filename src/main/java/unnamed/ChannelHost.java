package unnamed;

import android.content.pm.PackageManager;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The installed-apps monitor's state: the apps it tracks, the package manager it lists, and the
 * last listing (app id to installed app; null before the first).
 */
public final class ChannelHost {
    public final ValueSupplier trackedAppsSupplier;
    public final PackageManager packageManager;
    public final MutableStateFlow<Map<AppId, InstalledApp>> installedApps = StateFlowKt.MutableStateFlow(null);

    public ChannelHost(ValueSupplier trackedAppsSupplier, PackageManager packageManager) {
        this.trackedAppsSupplier = trackedAppsSupplier;
        this.packageManager = packageManager;
    }

    /** Who installed the app and who asked for it, as the package manager records it. */
    public InstallerInfo installerInfoFor(String packageName) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= 30) {
                android.content.pm.InstallSourceInfo info = packageManager.getInstallSourceInfo(packageName);
                return new InstallerInfo(info.getInstallingPackageName(), info.getInitiatingPackageName());
            }
            return new InstallerInfo(packageManager.getInstallerPackageName(packageName), null);
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            return new InstallerInfo(null, null);
        }
    }
}
