package unnamed;

import android.content.Context;

import java.util.Map;

/** How an image is decoded: the target size, scale and precision, plus optional extras. */
public final class ImageOptions {
    public final Context context;
    public final ImageSize size;
    public final Scale scale;
    public final Precision precision;
    /** ExtraKey -> value; keys not present give their default. */
    public final Map extras;

    public ImageOptions(Context context, ImageSize size, Scale scale, Precision precision, Map extras) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }
}
