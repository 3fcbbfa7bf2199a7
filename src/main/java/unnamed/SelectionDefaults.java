package unnamed;

/** Flags of a selection change: STABLE when the selected value's identity does not change. */
public final class SelectionDefaults {
    public static final int STABLE = 0;

    private SelectionDefaults() {
    }
}
