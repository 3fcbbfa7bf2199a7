package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks of a ForegroundTracker (kind 2): counts the started activities in
 * the tracker's pendingCount; when the first one starts, the app has come to the foreground and
 * the tracker's listeners get the current account value.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final int kind;
    public final ForegroundTracker tracker;

    public ActivityCallbacks(int kind, ForegroundTracker tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean cameToForeground;
        synchronized (tracker) {
            cameToForeground = tracker.pendingCount++ == 0;
        }
        if (cameToForeground) {
            tracker.notifyAccountOrForeground(tracker.accountStore.getValue());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        synchronized (tracker) {
            if (tracker.pendingCount > 0) {
                tracker.pendingCount--;
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
