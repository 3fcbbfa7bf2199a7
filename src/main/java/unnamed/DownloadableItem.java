package unnamed;

import android.content.Context;

/** A gallery item that can be saved to the device: where it is, its file name and type. */
public final class DownloadableItem extends GalleryItem {
    public final String url;
    public final String fileName;
    public final String mimeType;

    public DownloadableItem(String url, String fileName, String mimeType) {
        this.url = url;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    @Override
    public String getMimeType(Context context) {
        return mimeType;
    }
}
