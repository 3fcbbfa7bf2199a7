package unnamed;

/** Composition locals of drawing: imageFactory is the layer factory (Compose's LocalGraphicsContext). */
public final class ImageKeys {
    public static final CompositionLocalKey imageFactory = new CompositionLocalKey("LocalGraphicsContext", ImageFactory::new);
    /** The long-press timeout (a java.time.Duration; Compose's LocalViewConfiguration.longPressTimeoutMillis). */
    public static final CompositionLocalKey timeout = new CompositionLocalKey("LocalLongPressTimeout",
            () -> java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout()));
    /** The host's HapticFeedback; like Compose's LocalHapticFeedback it has no default. */
    public static final CompositionLocalKey listener = new CompositionLocalKey("LocalHapticFeedback", () -> {
        throw new IllegalStateException("CompositionLocal LocalHapticFeedback not present");
    });

    /** The screen's Density (Compose's LocalDensity): the host's display density. */
    public static final CompositionLocalKey localDensity = new CompositionLocalKey("LocalDensity",
            () -> (Density) () -> android.content.res.Resources.getSystem().getDisplayMetrics().density);

    private ImageKeys() {
    }
}
