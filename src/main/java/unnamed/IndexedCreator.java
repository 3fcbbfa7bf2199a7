/*
 * Parcelable creator that rebuilds a ParcelableItemList from a parcel and makes arrays of that
 * type; neither method looks at kind, so every instance behaves alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creators, {@code kind} selecting the type: 4 reads a ParcelableItemList.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new ParcelableItemList(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableItemList[size];
    }
}
