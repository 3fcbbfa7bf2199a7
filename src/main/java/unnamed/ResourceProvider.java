package unnamed;

import android.content.Context;

/**
 * Gives the app's services its string resources without holding an activity.
 */
public final class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public String string(int id) {
        return context.getString(id);
    }
}
