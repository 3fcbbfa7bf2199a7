package unnamed;

/** A change of one boolean preference: key is the preference's index in PreferenceStore.KEYS. */
public final class PreferenceChange {
    public final int key;
    public final boolean value;

    public PreferenceChange(int key, boolean value) {
        this.key = key;
        this.value = value;
    }
}
