/*
 * An immutable pair of flags compared by value: states with the same two flags are equal and hash
 * alike, and toString prints both.
 */
package unnamed;

/**
 * Which inputs the conversation's bottom bar offers: text, and attachments (media and files).
 */
public final class InputTypeState {
    public final boolean textEnabled;
    public final boolean attachmentsEnabled;

    public InputTypeState(boolean textEnabled, boolean attachmentsEnabled) {
        this.textEnabled = textEnabled;
        this.attachmentsEnabled = attachmentsEnabled;
    }

    @Override
    public boolean equals(Object other) {
        // Also false for null, since instanceof never matches it.
        if (!(other instanceof InputTypeState)) {
            return false;
        }
        InputTypeState that = (InputTypeState) other;
        return this.textEnabled == that.textEnabled && this.attachmentsEnabled == that.attachmentsEnabled;
    }

    @Override
    public int hashCode() {
        // Text's hash times 31 plus the attachments hash, using Boolean.hashCode's 1231 for true
        // and 1237 for false, so equal states give equal hashes.
        return Boolean.hashCode(this.textEnabled) * 31 + Boolean.hashCode(this.attachmentsEnabled);
    }

    @Override
    public String toString() {
        return "InputTypeState(textEnabled=" + this.textEnabled + ", attachmentsEnabled=" + this.attachmentsEnabled + ')';
    }
}
