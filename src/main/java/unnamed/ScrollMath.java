package unnamed;

/** Scroll arithmetic of a pager. */
public final class ScrollMath {
    private ScrollMath() {
    }

    /** How far state is scrolled from its start: the pages before the first visible one plus its offset. */
    public static long currentOffset(LazyScrollState state) {
        LayoutSnapshot layout = (LayoutSnapshot) state.layoutInfoState.getValue();
        return (long) layout.firstVisiblePage * layout.pageSize + layout.firstVisiblePageOffset;
    }
}
