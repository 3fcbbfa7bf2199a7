package unnamed;

/**
 * State of the reply composer in the conversation screen's bottom bar: whether it is shown
 * (the conversation may close replies) and the hint text of its input field.
 */
public final class ComposerState {
    public final boolean visible;
    public final String hint;

    public ComposerState(boolean visible, String hint) {
        this.visible = visible;
        this.hint = hint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposerState)) {
            return false;
        }
        ComposerState that = (ComposerState) other;
        return this.visible == that.visible && Checks.areEqual(this.hint, that.hint);
    }

    @Override
    public int hashCode() {
        return (visible ? 1231 : 1237) * 31 + (hint == null ? 0 : hint.hashCode());
    }

    @Override
    public String toString() {
        return "ComposerState(visible=" + visible + ", hint=" + hint + ")";
    }
}
