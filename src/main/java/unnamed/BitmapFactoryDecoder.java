package unnamed;

/** Decodes one image source with Android's BitmapFactory (CallableTask kind 4 does the work). */
public final class BitmapFactoryDecoder {
    public final ImageSource source;
    public final ImageOptions options;

    public BitmapFactoryDecoder(ImageSource source, ImageOptions options) {
        this.source = source;
        this.options = options;
    }
}
