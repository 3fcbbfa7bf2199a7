package unnamed;

/** Where a pager is scrolled between measure passes: its state and the current page's offset fraction. */
public final class ScrollPosition {
    public final Object owner;
    public final MagnifierState.FloatState offsetFraction = new MagnifierState.FloatState(0.0F);

    public ScrollPosition(Object owner) {
        this.owner = owner;
    }
}
