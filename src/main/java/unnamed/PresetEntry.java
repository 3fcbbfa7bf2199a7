package unnamed;

/** A preset for a text field (SuspendLambda kind 2): text fills the field while it is empty. */
public final class PresetEntry {
    public final String text;

    public PresetEntry(String text) {
        this.text = text;
    }
}
