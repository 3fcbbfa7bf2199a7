package unnamed;

/**
 * One feature flag that a Flaggable report carries: its name and the variant in use (null when
 * it has none).
 */
public final class FlagItem {
    public final String name;
    public final String variant;

    public FlagItem(String name, String variant) {
        this.name = name;
        this.variant = variant;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlagItem && name.equals(((FlagItem) other).name) && Equality.areEqual(variant, ((FlagItem) other).variant);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + (variant == null ? 0 : variant.hashCode());
    }

    @Override
    public String toString() {
        return "FlagItem(name=" + name + ", variant=" + variant + ")";
    }
}
