package unnamed;

import android.os.Bundle;

/** A saved back-stack entry: its id, destination id, arguments and saved state (Bundles, may be null). */
public final class NavEntryData {
    public final Object id;
    public final int destinationId;
    public final Object args;
    public final Object savedState;

    public NavEntryData(String id, int destinationId, Bundle args, Bundle savedState) {
        this.id = id;
        this.destinationId = destinationId;
        this.args = args;
        this.savedState = savedState;
    }
}
