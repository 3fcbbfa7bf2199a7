package unnamed;

/**
 * The direction in which a layout reads (Compose's LayoutDirection): left to right or right to
 * left; start and end sides follow it.
 */
public enum Constraints2 {
    Ltr,
    Rtl
}
