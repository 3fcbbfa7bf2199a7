package unnamed;

import android.content.Context;

/** An item of a media gallery. */
public abstract class GalleryItem {
    public abstract String getMimeType(Context context);
}
