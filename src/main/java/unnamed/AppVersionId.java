package unnamed;

/**
 * Catalogue id of one build of an app, a value wrapper around its text. Two ids are equal when
 * their texts are.
 */
public final class AppVersionId {
    public final String value;

    public AppVersionId(String value) {
        value.getClass();
        this.value = value;
    }

    /** The text that toString gives for an id whose text is value. */
    public static String format(String value) {
        return "AppVersionId(value=" + value + ")";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AppVersionId && this.value.equals(((AppVersionId) other).value));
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
