/*
 * Ties a release action to one activity's end: register adds a callback to the application, and
 * the application then reports every activity's lifecycle to it. Only the destruction of the given
 * activity matters; it runs release once and removes the callback.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Runs release once its activity is destroyed, then unregisters itself; other lifecycle calls do nothing. */
public final class ActivityDestroyedCallback implements Application.ActivityLifecycleCallbacks {
    private final Activity activity;
    private final Runnable release;

    private ActivityDestroyedCallback(Activity activity, Runnable release) {
        this.activity = activity;
        this.release = release;
    }

    public static void register(Activity activity, Runnable release) {
        activity.getApplication().registerActivityLifecycleCallbacks(new ActivityDestroyedCallback(activity, release));
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // The application reports every activity's destruction here, so those of other activities
        // are ignored.
        if (destroyed == activity) {
            release.run();
            // Unregistering keeps release from running twice and stops the application from
            // holding this callback and its activity.
            destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
