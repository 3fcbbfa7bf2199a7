package unnamed;

/** Looks up optional decode settings. */
public final class Extras {
    private Extras() {
    }

    /** The value set for key in options, else the key's default. */
    public static Object getExtra(ImageOptions options, ExtraKey key) {
        if (options.extras != null && options.extras.containsKey(key)) {
            return options.extras.get(key);
        }
        return key.defaultValue;
    }
}
