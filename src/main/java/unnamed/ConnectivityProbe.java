package unnamed;

import android.content.Context;

/** What the offline check needs: the context whose connectivity service it asks, and its logger. */
public final class ConnectivityProbe {
    public final Context context;
    public final Logger logger;

    public ConnectivityProbe(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
    }
}
