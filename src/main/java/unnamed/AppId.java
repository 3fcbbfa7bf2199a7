package unnamed;

/**
 * Catalogue id of an app, a value wrapper around its text (for example
 * "self:com.welbelor.marketplace.app"). Two ids are equal when their texts are.
 */
public final class AppId {
    /** Checks a text before it becomes an id. */
    public static final AppIdFactory Companion = new AppIdFactory();
    public final String value;

    public AppId(String value) {
        value.getClass();
        this.value = value;
    }

    /** The id's text; Kotlin callers read it as {@code id}. */
    public final String getId() {
        return this.value;
    }

    /** The text that toString gives for an id whose text is value. */
    public static String format(String value) {
        return "AppId(value=" + value + ")";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AppId && this.value.equals(((AppId) other).value));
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
