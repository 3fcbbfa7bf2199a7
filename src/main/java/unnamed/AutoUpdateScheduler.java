package unnamed;

import com.welbelor.store.work.PeriodicRefreshWorker;

import java.util.Collections;

/**
 * Schedules the background update check (PeriodicRefreshWorker) as the unique work
 * "onside.updates.refresh" when the locator builds it (the Application does, at each start),
 * keeping a check already queued; the check waits for a network with internet access. It reads
 * the update preferences itself (announcements on or off).
 */
public final class AutoUpdateScheduler {
    public static final String WORK_NAME = "onside.updates.refresh";

    public final PreferencesStore preferences;

    public AutoUpdateScheduler(PreferencesStore preferences, ContextLambda workScheduler) {
        this.preferences = preferences;
        ((WorkScheduler) workScheduler.invoke()).enqueueUnique(WORK_NAME, WorkScheduler.KEEP,
                Collections.singletonList(new InstallWorkRequest(PeriodicRefreshWorker.class, WorkConstraints.CONNECTED)));
    }
}
