package unnamed;

import java.util.List;

/**
 * What the support SDK's media preview screen shows: the image addresses, and the one shown first.
 */
public final class PreviewArguments {
    public final List<String> imageUrls;
    public final int startIndex;

    public PreviewArguments(List<String> imageUrls, int startIndex) {
        this.imageUrls = imageUrls;
        this.startIndex = startIndex;
    }
}
