package unnamed;

/**
 * The one shared set of renderer defaults.
 */
public final class SharedDefaults {
    public static final DefaultRendererFactory value = new DefaultRendererFactory(true);

    private SharedDefaults() {
    }
}
