/*
 * A shared singleton destination whose type name is MESSAGES; it implements Parcelable by writing
 * one int and exposes an IndexedParcelCreator as its CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessagesDestination extends AppDestination {
    public static final MessagesDestination INSTANCE;
    public static final Parcelable.Creator<MessagesDestination> CREATOR;

    static {
        MessagesDestination messagesDestination = new MessagesDestination();
        INSTANCE = messagesDestination;
        IndexedParcelCreator creator = new IndexedParcelCreator(22);
        CREATOR = creator;
    }

    @Override // unnamed.AppDestination
    public final String getTypeName() {
        return "MESSAGES";
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // getClass is called only so that a null dest fails at once with a NullPointerException.
        dest.getClass();
        // Only the int 1 is written, because the singleton has no fields to parcel.
        dest.writeInt(1);
    }
}
