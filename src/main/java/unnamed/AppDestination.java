package unnamed;

import android.os.Parcelable;

/**
 * A screen the app can be sent to, kept in a Parcel by its type name.
 */
public abstract class AppDestination implements Parcelable {
    public abstract String getTypeName();
}
