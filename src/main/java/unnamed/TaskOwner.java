package unnamed;

import android.content.Context;

/**
 * What the installed-app library and its install jobs run with: the Android context, the
 * analytics events they log and the program-wide coroutine scope they launch in.
 */
public final class TaskOwner {
    public final Context context;
    public final AnalyticsEvents analytics;
    public final AppCoroutineScope scope;

    public TaskOwner(Context context, AnalyticsEvents analytics, AppCoroutineScope scope) {
        this.context = context;
        this.analytics = analytics;
        this.scope = scope;
    }
}
