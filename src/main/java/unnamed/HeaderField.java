package unnamed;

/**
 * One header of an HTTP response: its name and value.
 */
public final class HeaderField {
    public final String name;
    public final String value;

    public HeaderField(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + ": " + value;
    }
}
