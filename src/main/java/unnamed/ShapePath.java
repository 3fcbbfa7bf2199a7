package unnamed;

import android.graphics.Path;

/** A path that shapes are drawn from (Compose's Path on Android): an android.graphics.Path. */
public final class ShapePath {
    public final Path path = new Path();

    /** Adds other moved by offset (x as float bits high, y low). */
    public void addPath(ShapePath other, long offset) {
        path.addPath(other.path, Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }

    /**
     * Sets this path to first combined with second: operation 0 difference, 1 intersect, 2 union,
     * 3 xor, 4 reverse difference. False when the paths cannot be combined.
     */
    public boolean op(ShapePath first, ShapePath second, int operation) {
        return path.op(first.path, second.path, Path.Op.values()[operation]);
    }
}
