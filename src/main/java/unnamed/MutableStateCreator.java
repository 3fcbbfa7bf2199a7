package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Restores a ParcelableMutableState from a parcel: the value, then the policy code (0 structural,
 * 1 referential, 2 never-equal).
 */
public final class MutableStateCreator implements Parcelable.ClassLoaderCreator<ParcelableMutableState> {
    @Override
    public ParcelableMutableState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public ParcelableMutableState createFromParcel(Parcel parcel, ClassLoader loader) {
        if (loader == null) {
            loader = MutableStateCreator.class.getClassLoader();
        }
        Object value = parcel.readValue(loader);
        int code = parcel.readInt();
        UninitializedMarker policy;
        if (code == 0) {
            policy = UninitializedMarker.STRUCTURAL;
        } else if (code == 1) {
            policy = UninitializedMarker.REFERENTIAL;
        } else if (code == 2) {
            policy = UninitializedMarker.NEVER_EQUAL;
        } else {
            throw new IllegalStateException("Unsupported MutableState policy " + code + " was restored");
        }
        return new ParcelableMutableState(value, policy);
    }

    @Override
    public ParcelableMutableState[] newArray(int size) {
        return new ParcelableMutableState[size];
    }
}
