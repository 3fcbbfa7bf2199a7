/*
 * Immutable value holding an image Uri with its pixel width and height and a size, with equality,
 * hashing and text form all built from these four fields.
 */
package unnamed;

import android.net.Uri;

public final class CompressedImageData {
    public final Uri uri;
    public final int width;
    public final int height;
    public final long size;

    public CompressedImageData(Uri uri, int width, int height, long size) {
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CompressedImageData)) {
                return false;
            }
            CompressedImageData compressedImageData = (CompressedImageData) obj;
            // uri is dereferenced without a null check, so equals and hashCode need a non-null
            // uri; width, height and size are compared as primitives.
            if (!this.uri.equals(compressedImageData.uri) ||
                    this.width != compressedImageData.width ||
                    this.height != compressedImageData.height ||
                    this.size != compressedImageData.size) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the uri hash, then width and then height through StringUtils.hashStep, and adds
        // Long.hashCode(size) last, so equal instances hash alike.
        return Long.hashCode(this.size) + StringUtils.hashStep(this.height, StringUtils.hashStep(this.width, this.uri.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CompressedImageData(uri=");
        sb.append(this.uri);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", size=");
        return Throw.appendAndClose(sb, this.size, ')');
    }
}
