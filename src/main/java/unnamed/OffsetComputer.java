package unnamed;

/** Computes a position within a free space of the given size, for a layout direction. */
public interface OffsetComputer {
    int computeOffset(int space, Constraints2 direction);
}
