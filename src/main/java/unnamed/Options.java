package unnamed;

import android.content.Context;

/**
 * The options of one image request that a fetcher reads: the context it is loaded for.
 */
public final class Options {
    public final Context context;

    public Options(Context context) {
        this.context = context;
    }
}
