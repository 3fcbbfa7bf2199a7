package unnamed;

import android.content.Context;

/**
 * How an image is to be drawn: the requested size, how it fits that size (scaleMode), and whether
 * a size close to it is good enough (then an image is never scaled up).
 */
public final class RenderContext {
    public final Context context;
    public final ImageSize size;
    public final LimitType scaleMode;
    public final boolean allowInexactSize;

    public RenderContext(Context context, ImageSize size, LimitType scaleMode, boolean allowInexactSize) {
        this.context = context;
        this.size = size;
        this.scaleMode = scaleMode;
        this.allowInexactSize = allowInexactSize;
    }
}
