package unnamed;

/**
 * A child measured under given constraints (Compose's Placeable), ready to be placed by its
 * parent: its measured size, and the position its parent placed it at.
 */
public abstract class Placeable {
    public int width;
    public int height;
    public int x;
    public int y;

    /** Records the position, relative to the parent's top-left corner. */
    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
