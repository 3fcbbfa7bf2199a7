package unnamed;

/** How far a lazy list item is in being made ahead of its scrolling into view. */
public enum PrefetchState {
    IDLE,
    PREFETCHED,
}
