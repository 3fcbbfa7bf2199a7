package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * OwnershipService's source on the device: an app counts as owned (OwnedInstalled, with the
 * installed version) while its package is installed, else EmptyResult; while the process's
 * installation runner has an active entry for it, it is being installed (InstallingState), and the
 * state follows the runner's journal and the device's installed apps (Installations.ownership).
 * Paid apps stay unpaid whatever is installed: the button's model carries the purchase state.
 */
public final class InstalledOwnership implements OwnershipService.Source {
    private final Context context;
    private final ControllerHolder installed;

    public InstalledOwnership(Context context, ControllerHolder installed) {
        this.context = context;
        this.installed = installed;
    }

    @Override
    public StateFlow<Object> observe(String appId, String packageName) {
        InstallationRunner runner = CollectionUtils.runner;
        if (runner != null) {
            return (StateFlow) Installations.ownership(context, runner, installed, appId, packageName);
        }
        return StateFlowKt.MutableStateFlow(ownershipOf(appId, packageName));
    }

    private Object ownershipOf(String appId, String packageName) {
        if (packageName == null) {
            return EmptyResult.INSTANCE;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            AppIdentity installed = new AppIdentity(info.versionName, Utils.versionCodeOf(info));
            return new OwnedInstalled(new Secondary(appId, installed), new Primary(appId, installed));
        } catch (PackageManager.NameNotFoundException e) {
            return EmptyResult.INSTANCE;
        }
    }
}
