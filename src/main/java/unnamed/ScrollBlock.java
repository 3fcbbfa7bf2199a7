package unnamed;

/** A block that scrolls a pager through its scroll scope. */
public interface ScrollBlock {
    void run(ScrollScope scope);
}
