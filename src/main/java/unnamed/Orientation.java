package unnamed;

/**
 * Vertical or horizontal: of a screenshot, of a scrolling list or of a fling.
 */
public enum Orientation {
    Vertical, Horizontal
}
