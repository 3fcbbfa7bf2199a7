package unnamed;

import android.content.Context;

/**
 * A message shown from a string resource: the resource id, with a count and flags kept as given.
 */
public final class ResourceMessage {
    public final int count;
    public final int flags;
    public final int stringRes;

    public ResourceMessage(int count, int flags, int stringRes) {
        this.count = count;
        this.flags = flags;
        this.stringRes = stringRes;
    }

    public String text(Context context) {
        return context.getString(stringRes);
    }
}
