package unnamed;

/** How an image meets its target size: FILL covers it, FIT lies within it. */
public enum Scale {
    FILL,
    FIT
}
