package unnamed;

import android.content.Context;

/**
 * What the measurement components share: the application context.
 */
public class ServiceContext {
    public final Context context;

    public ServiceContext(Context context) {
        this.context = context;
    }
}
