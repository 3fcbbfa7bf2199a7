/*
 * Carries one key and its Bundle state through a Parcel: writeToParcel writes the pair and CREATOR
 * restores it with the same constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One saved record of a ParcelableItemList: the key it was saved under and its saved state.
 */
public final class ParcelItem implements Parcelable {
    public static final Parcelable.Creator<ParcelItem> CREATOR = new Parcelable.Creator<ParcelItem>() {
        @Override
        public ParcelItem createFromParcel(Parcel source) {
            // Reads the key before the state, matching the order in writeToParcel; the class
            // loader is what the Bundle uses to rebuild any parcelable values it holds.
            return new ParcelItem(source.readString(), source.readBundle(ParcelItem.class.getClassLoader()));
        }

        @Override
        public ParcelItem[] newArray(int size) {
            return new ParcelItem[size];
        }
    };

    public final String key;
    public final Bundle state;

    public ParcelItem(String key, Bundle state) {
        this.key = key;
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeBundle(this.state);
    }
}
