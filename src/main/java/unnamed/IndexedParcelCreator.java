/*
 * Recreates single-instance destinations from a parcel: kind picks which object to hand back, so
 * unparceling yields the shared instance rather than a new object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator shared by the single-instance destinations; kind says which one it makes
 * (22: the messages screen).
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Reads and drops one int so the parcel's read position moves past it; the object returned
        // depends only on kind.
        source.readInt();
        switch (this.kind) {
            case 22:
                return MessagesDestination.INSTANCE;
            default:
                throw new IllegalStateException("No destination of kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 22:
                return new MessagesDestination[size];
            default:
                return new AppDestination[size];
        }
    }
}
