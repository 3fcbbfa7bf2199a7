/*
 * Lazily produces one context-derived value on each call to invoke, with the constructor's kind
 * choosing which value. Each call recomputes its result, because no field stores it, so a caller
 * that needs a single instance must keep the returned object.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import com.welbelor.store.core.applibrary.android.InstallationForegroundService;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a value derived from the context, chosen by kind. These are shared preferences keyed
 * by name, the longer screen side, session data files, or start and stop of the installation service.
 */
public final class ContextSupplier implements Function0 {

    public final int kind;
    public final Context context;

    public ContextSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int flowId = this.kind;
        Context context = this.context;
        // Any kind outside 0 to 11, including a negative one, falls through to the default branch,
        // which opens a preference file of its own.
        switch (flowId) {
            // Kinds 0, 1 and 4 open the same preferences.
            case 0:
                return context.getSharedPreferences("INTERCOM_SDK_PREFS", Context.MODE_PRIVATE);
            case 1:
                return context.getSharedPreferences("INTERCOM_SDK_PREFS", Context.MODE_PRIVATE);
            case 2:
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                // Takes the larger pixel dimension regardless of orientation, boxed as an Integer.
                // For example, 1080 by 2400 gives 2400 in both portrait and landscape.
                return Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
            case 3:
                return context.getSharedPreferences("INTERCOM_DEDUPER_PREFS", Context.MODE_PRIVATE);
            case 4:
                return context.getSharedPreferences("INTERCOM_SDK_PREFS", Context.MODE_PRIVATE);
            case 5:
                // The path is resolved against the application context's files directory, so any
                // context passed in yields the same file. Only a File object is built; nothing is
                // created or checked on disk.
                File file = new File(context.getApplicationContext().getFilesDir(), "datastore/firebaseSessions/sessionConfigsDataStore.data");
                kotlin.jvm.internal.Intrinsics.checkNotNull(file);
                return file;
            case 6:
                File file2 = new File(context.getApplicationContext().getFilesDir(), "datastore/firebaseSessions/sessionDataStore.data");
                kotlin.jvm.internal.Intrinsics.checkNotNull(file2);
                return file2;
            case 7:
                // Kind 7 returns whatever startInstallationService returns, while kind 8 stops the
                // service and returns Unit. Both first null-check the application context.
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                return AppUiUtils.startInstallationService(applicationContext);
            case 8:
                Context applicationContext2 = context.getApplicationContext();
                applicationContext2.getClass();
                AppUiUtils.stopInstallationService(applicationContext2);
                return kotlin.Unit.INSTANCE;
            case 9:
                return context.getSharedPreferences("INTERCOM_SDK_DATA", Context.MODE_PRIVATE);
            case 10:
                return context.getSharedPreferences("INTERCOM_SHUTDOWN_PREFS", Context.MODE_PRIVATE);
            case 11:
                return context.getSharedPreferences("INTERCOM_SDK_USER_PREFS", Context.MODE_PRIVATE);
            // The default branch covers every kind not listed above.
            default:
                return context.getSharedPreferences("intercomsdk_wrapper_prefs", Context.MODE_PRIVATE);
        }
    }
}
