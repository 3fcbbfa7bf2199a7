/*
 * Immutable image metadata that can be parceled, compared by value, and copied with new EXIF data.
 * writeToParcel writes the fields in a fixed order: mime type, width, height, size, file name,
 * uri, then the EXIF map as a count followed by key and value string pairs. CREATOR must read them
 * back in that order.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImageInfo implements MediaImage {
    public static final Parcelable.Creator<ImageInfo> CREATOR = new ParcelCreators(28);
    public final String mimeType;
    public final int width;
    public final int height;
    public final long size;
    public final String fileName;
    public final Uri uri;
    public final Map exifData;

    public ImageInfo(final String mimeType, final int width, final int height, final long size, final String fileName, final Uri uri, final Map exifData) {
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.size = size;
        this.fileName = fileName;
        this.uri = uri;
        this.exifData = exifData;
    }

    /**
     * Copies every field unchanged except the EXIF map, which is replaced by the given one.
     */
    public static ImageInfo withExifData(final ImageInfo imageInfo, final LinkedHashMap exifData) {
        return new ImageInfo(imageInfo.mimeType, imageInfo.width, imageInfo.height, imageInfo.size, imageInfo.fileName, imageInfo.uri, exifData);
    }

    @Override
    public final String getFileName() {
        return this.fileName;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageInfo)) {
            return false;
        }
        final ImageInfo imageInfo = (ImageInfo) o;
        // Compares all seven fields, using null-aware equality for objects and == for the
        // primitives.
        if (!Equality.areEqual(this.mimeType, imageInfo.mimeType)) {
            return false;
        }
        if (this.width != imageInfo.width) {
            return false;
        }
        if (this.height != imageInfo.height) {
            return false;
        }
        if (this.size != imageInfo.size) {
            return false;
        }
        if (!Equality.areEqual(this.fileName, imageInfo.fileName)) {
            return false;
        }
        if (!Equality.areEqual(this.uri, imageInfo.uri)) {
            return false;
        }
        final Map exifData = this.exifData;
        final Map otherExifData = imageInfo.exifData;
        return Equality.areEqual(exifData, otherExifData);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on exifData, uri and mimeType, so these three must be non-null
        // here even though equals accepts null. The fields are folded with multiplier 31 in the
        // same order that equals compares them.
        return this.exifData.hashCode() + (this.uri.hashCode() + StringUtils.combineHash(HashCodes.mixLong(HashCodes.mixInt(this.height, HashCodes.mixInt(this.width, this.mimeType.hashCode() * 31, 31), 31), 31, this.size), 31, this.fileName)) * 31;
    }

    @Override
    public final String toString() {
        return "Image(mimeType=" + this.mimeType + ", width=" + this.width + ", height=" + this.height + ", size=" + this.size + ", fileName=" + this.fileName + ", uri=" + this.uri + ", exifData=" + this.exifData + ")";
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(this.mimeType);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeLong(this.size);
        parcel.writeString(this.fileName);
        parcel.writeParcelable(this.uri, flags);
        final Map exifData = this.exifData;
        // The entry count comes first so the reader knows how many pairs follow. Keys and values
        // are cast to String, so the map must hold only strings.
        parcel.writeInt(exifData.size());
        for (final Map.Entry entry : (Set<Map.Entry>) exifData.entrySet()) {
            parcel.writeString((String)entry.getKey());
            parcel.writeString((String)entry.getValue());
        }
    }
}
