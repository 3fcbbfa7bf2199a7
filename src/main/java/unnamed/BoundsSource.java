package unnamed;

/**
 * Gives the selection bounds of a selectable, by its key.
 */
public interface BoundsSource {
    SelectionBounds getBounds(long key);
}
