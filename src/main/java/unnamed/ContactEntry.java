package unnamed;

/** One line of the developer's contact details: what it is (label, e.g. "Email") and its value. */
public final class ContactEntry {
    public final String label;
    public final String value;

    public ContactEntry(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
