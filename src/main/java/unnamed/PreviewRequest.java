package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What the preview screen opens with: the images (nulls, rejected URLs, are left out), an optional
 * title and send-button label, whether the images can be deleted, the index shown first, and the
 * metadata. The last int marks arguments left to their defaults (bit 1 title, 2 send label, 3
 * deletable, 4 start index).
 */
public final class PreviewRequest {
    public final List<PreviewImage> images;
    public final String title;
    public final String sendLabel;
    public final boolean deletable;
    public final int startIndex;
    public final PreviewMetadata metadata;

    public PreviewRequest(List images, String title, String sendLabel, boolean deletable, int startIndex, PreviewMetadata metadata, int defaults) {
        List<PreviewImage> kept = new java.util.ArrayList<>();
        for (Object image : images) {
            if (image != null) {
                kept.add((PreviewImage) image);
            }
        }
        this.images = Collections.unmodifiableList(kept);
        this.title = (defaults & 2) != 0 ? null : title;
        this.sendLabel = (defaults & 4) != 0 ? null : sendLabel;
        this.deletable = (defaults & 8) == 0 && deletable;
        this.startIndex = (defaults & 16) != 0 ? 0 : startIndex;
        this.metadata = metadata;
    }
}
