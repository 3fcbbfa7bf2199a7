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
    /** The marketplace snapshot (installed packages, installations) and live download progress, for ImageRequestKey. */
    public final MarketplaceStateHolder stateHolder;
    public final DownloadProgressHolder profileHolder = new DownloadProgressHolder();

    public TaskOwner(Context context, AnalyticsEvents analytics, AppCoroutineScope scope) {
        this.context = context;
        this.analytics = analytics;
        this.scope = scope;
        this.stateHolder = new MarketplaceStateHolder(context.getPackageName());
    }
}
