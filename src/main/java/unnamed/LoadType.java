package unnamed;

/** Which end of a paged list a load fills: a fresh start, or before or after what is loaded. */
public enum LoadType {
    REFRESH,
    PREPEND,
    APPEND,
}
