package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The state of a pager: how many pages it has and which one is shown.
 */
public abstract class PageState {
    public final int pageCount;
    private volatile int page;

    protected PageState(int pageCount, int initialPage) {
        this.pageCount = pageCount;
        this.page = initialPage;
    }

    public int currentPage() {
        return this.page;
    }

    /** Shows page (held within 0..pageCount-1); done at once, so it never suspends. */
    public static Object scrollToPage(PageState state, int page, Continuation<?> continuation) {
        state.page = Math.max(0, Math.min(page, state.pageCount - 1));
        return Unit.INSTANCE;
    }
}
