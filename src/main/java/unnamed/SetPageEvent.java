package unnamed;

/** A UI event selecting a page. */
public final class SetPageEvent {
    public final Object page;

    public SetPageEvent(Object page) {
        this.page = page;
    }
}
