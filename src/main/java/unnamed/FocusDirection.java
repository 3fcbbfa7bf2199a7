package unnamed;

/**
 * A direction in which focus moves (Compose's FocusDirection): 1 next, 2 previous, 3 left,
 * 4 right, 5 up, 6 down, 7 enter, 8 exit.
 */
public final class FocusDirection {
    private static final String[] NAMES = {"Next", "Previous", "Left", "Right", "Up", "Down", "Enter", "Exit"};
    private static final FocusDirection[] KNOWN = new FocusDirection[NAMES.length];

    static {
        for (int i = 0; i < KNOWN.length; i++) {
            KNOWN[i] = new FocusDirection(i + 1);
        }
    }

    public final int value;

    private FocusDirection(int value) {
        this.value = value;
    }

    /** The direction numbered value (one shared instance for each known direction). */
    public static FocusDirection of(int value) {
        return value >= 1 && value <= KNOWN.length ? KNOWN[value - 1] : new FocusDirection(value);
    }

    /** Whether the direction numbers a and b are the same direction. */
    public static boolean matches(int a, int b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusDirection && ((FocusDirection) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value >= 1 && value <= NAMES.length ? NAMES[value - 1] : "Invalid FocusDirection";
    }
}
