package unnamed;

/**
 * A font family known by its generic name, such as sans-serif or serif.
 */
public final class GenericFontFamily {
    public final String name;

    public GenericFontFamily(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
