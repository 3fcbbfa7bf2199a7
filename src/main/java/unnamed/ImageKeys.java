package unnamed;

/** Composition locals of drawing: imageFactory is the layer factory (Compose's LocalGraphicsContext). */
public final class ImageKeys {
    public static final CompositionLocalKey imageFactory = new CompositionLocalKey("LocalGraphicsContext", ImageFactory::new);

    private ImageKeys() {
    }
}
