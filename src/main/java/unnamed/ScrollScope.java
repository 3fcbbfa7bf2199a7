package unnamed;

/**
 * What a scrolling block may do while it holds a scrollable: scroll it by a distance.
 */
public interface ScrollScope {
    /** Scrolls by pixels; returns the distance actually scrolled. */
    float scrollBy(float pixels);
}
