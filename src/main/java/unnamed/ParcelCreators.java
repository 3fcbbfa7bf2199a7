/*
 * Rebuilds parcelable values from a Parcel according to the creator's kind. Only kind 28 is
 * handled: it rebuilds an ImageInfo field by field. Reading any other kind throws, and newArray
 * then falls back to a plain Object array.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

/**
 * Parcel creator shared by the support SDK's parcelable values; kind says which one it reads
 * (28: ImageInfo).
 */
public final class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 28: {
                // Reads must follow the order the fields were written in, because a Parcel has no
                // field names; one read out of place shifts every field after it.
                String mimeType = parcel.readString();
                int width = parcel.readInt();
                int height = parcel.readInt();
                long size = parcel.readLong();
                String fileName = parcel.readString();
                Uri uri = parcel.readParcelable(ParcelCreators.class.getClassLoader());
                int count = parcel.readInt();
                // The EXIF data arrives as a count followed by that many key/value string pairs,
                // so a count of 2 reads four strings; LinkedHashMap keeps the pairs in that order.
                LinkedHashMap exifData = new LinkedHashMap(count);
                for (int i = 0; i < count; i++) {
                    exifData.put(parcel.readString(), parcel.readString());
                }
                return new ImageInfo(mimeType, width, height, size, fileName, uri, exifData);
            }
            default:
                throw new IllegalStateException("No parcelable of kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return this.kind == 28 ? new ImageInfo[size] : new Object[size];
    }
}
