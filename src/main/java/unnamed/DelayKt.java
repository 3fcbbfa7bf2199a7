package unnamed;

import android.content.Context;

import com.welbelor.store.core.applibrary.android.InstallationWorker;

/**
 * Starts the conclusion of open installations in the background: the unique work
 * "onside.installations.conclude" run by InstallationWorker, appended after any run of it that is
 * still pending.
 */
public final class DelayKt {
    private DelayKt() {
    }

    /** Enqueues the conclusion work. */
    public static void launch(Context context) {
        InstallWorkRequest request = new WorkBuilder(InstallationWorker.class).setConstraints(WorkConstraints.NONE).build();
        new UniqueWorkRequest(WorkScheduler.getInstance(context), "onside.installations.conclude", WorkScheduler.APPEND_OR_REPLACE,
                java.util.Collections.singletonList(request), 0).enqueue();
    }

    /** After a reboot, installations that were open when the device went down are concluded. */
    public static void onBootCompleted(Context context) {
        launch(context);
    }
}
