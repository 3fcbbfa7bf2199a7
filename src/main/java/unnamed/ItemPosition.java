package unnamed;

/** Where a row sits in a card of rows: the first, one in the middle, or the last. */
public enum ItemPosition {
    First,
    Inner,
    Last
}
