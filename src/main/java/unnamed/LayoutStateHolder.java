package unnamed;

/**
 * Holder of a list's layout position as two int states: the first visible item's index and its
 * scroll offset in pixels (see FloatSource).
 */
public final class LayoutStateHolder {
    public final Position layoutState = new Position();

    /** The two int states: first = item index, second = scroll offset. */
    public static final class Position {
        public final IntState first = new IntState(0);
        public final IntState second = new IntState(0);
    }
}
