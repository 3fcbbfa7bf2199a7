package unnamed;

/**
 * Android package name as a key of the marketplace maps, a value wrapper around its text. Two ids
 * are equal when their texts are.
 */
public final class PackageId {
    public static final PackageIdCompanion Companion = new PackageIdCompanion();

    public final String value;

    public PackageId(String value) {
        value.getClass();
        this.value = value;
    }

    /** The text that toString gives for an id whose text is value. */
    public static String format(String value) {
        return "PackageId(value=" + value + ")";
    }

    /** Same as format. */
    public static String asString(String value) {
        return format(value);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PackageId && this.value.equals(((PackageId) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return format(this.value);
    }
}
