package unnamed;

/**
 * What a pager's last measure pass laid out: the first visible page, how far it is scrolled and
 * the page size (with spacing); shiftedBy moves it without measuring again.
 */
public final class LayoutSnapshot {
    public final int firstVisiblePage;
    public final int firstVisiblePageOffset;
    public final int pageSize;

    public LayoutSnapshot(int firstVisiblePage, int firstVisiblePageOffset, int pageSize) {
        this.firstVisiblePage = firstVisiblePage;
        this.firstVisiblePageOffset = firstVisiblePageOffset;
        this.pageSize = pageSize;
    }

    /** This layout scrolled by delta (negative: forward), or null when the first visible page would change. */
    public LayoutSnapshot shiftedBy(int delta) {
        int offset = this.firstVisiblePageOffset - delta;
        if (offset < 0 || offset >= this.pageSize) {
            return null;
        }
        return new LayoutSnapshot(this.firstVisiblePage, offset, this.pageSize);
    }
}
