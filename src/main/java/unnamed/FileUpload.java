package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked document to attach: name, MIME type, size in bytes and where it is.
 */
public final class FileUpload implements MediaImage {
    public static final Parcelable.Creator<FileUpload> CREATOR = new Parcelable.Creator<FileUpload>() {
        @Override
        public FileUpload createFromParcel(Parcel in) {
            return new FileUpload(in.readString(), in.readString(), in.readLong(), in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public FileUpload[] newArray(int size) {
            return new FileUpload[size];
        }
    };
    public final String fileName;
    public final String mimeType;
    public final long size;
    public final Uri uri;

    public FileUpload(String fileName, String mimeType, long size, Uri uri) {
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.size = size;
        this.uri = uri;
    }

    @Override
    public String getFileName() {
        return this.fileName;
    }

    @Override
    public long getSize() {
        return this.size;
    }

    @Override
    public String getMimeType() {
        return this.mimeType;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileName);
        dest.writeString(this.mimeType);
        dest.writeLong(this.size);
        dest.writeParcelable(this.uri, flags);
    }
}
