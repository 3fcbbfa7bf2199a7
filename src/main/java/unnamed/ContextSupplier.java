package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import com.welbelor.store.core.applibrary.android.InstallationForegroundService;

import java.io.File;

/**
 * Supplies a value derived from the context, chosen by kind. These are lz6.a results keyed by
 * name, the longer screen side, session data files, or start and stop of the installation service.
 */
public final class ContextSupplier implements vc3 {

    public final int kind;
    public final Context context;

    public ContextSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object a() {
        int flowId = this.kind;
        Context context = this.context;
        switch (flowId) {
            // Kinds 0, 1 and 4 pass lz6.a identical arguments.
            case 0:
                return lz6.a("INTERCOM_SDK_PREFS", context);
            case 1:
                return lz6.a("INTERCOM_SDK_PREFS", context);
            case 2:
                // The longer side in pixels, whatever the orientation. A 1080x2400 screen gives
                // 2400.
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                return Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
            case 3:
                return lz6.a("INTERCOM_DEDUPER_PREFS", context);
            case 4:
                return lz6.a("INTERCOM_SDK_PREFS", context);
            case 5:
                File file = ng.u("firebaseSessions/sessionConfigsDataStore.data", context);
                mk3.i(file);
                return file;
            case 6:
                File file2 = ng.u("firebaseSessions/sessionDataStore.data", context);
                mk3.i(file2);
                return file2;
            case 7:
                int i = InstallationForegroundService.NO_FLAGS;
                // The application context is passed rather than the caller's.
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                return AppUiUtils.startInstallationForegroundService(applicationContext);
            case 8:
                int i2 = InstallationForegroundService.NO_FLAGS;
                Context applicationContext2 = context.getApplicationContext();
                applicationContext2.getClass();
                AppUiUtils.stopInstallationForegroundService(applicationContext2);
                // Stopping returns unit, while starting returns the helper's result.
                return jc8.a;
            case 9:
                return lz6.a("INTERCOM_SDK_DATA", context);
            case 10:
                return lz6.a("INTERCOM_SHUTDOWN_PREFS", context);
            case 11:
                return lz6.a("INTERCOM_SDK_USER_PREFS", context);
            default:
                return lz6.a("intercomsdk_wrapper_prefs", context);
        }
    }
}
