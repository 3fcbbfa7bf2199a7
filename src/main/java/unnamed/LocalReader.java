package unnamed;

/** Reads composition locals (Compose's CompositionLocal.current). */
public final class LocalReader {
    private LocalReader() {
    }

    /** The value of local at the composer's current place: the nearest provided one or its default. */
    @SuppressWarnings("unchecked")
    public static <T> T current(CompositionLocalKey local, Composer composer) {
        return (T) composer.consume(local);
    }
}
