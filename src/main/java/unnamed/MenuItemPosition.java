package unnamed;

/** Where a profile menu entry sits in its card: alone, first or last. */
public enum MenuItemPosition {
    Only,
    First,
    Last
}
