package unnamed;

/**
 * A rectangle in pixels (Compose's Rect): left, top, right and bottom edges.
 */
public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getWidth() {
        return this.right - this.left;
    }

    public float getHeight() {
        return this.bottom - this.top;
    }

    /** This rectangle moved by a packed offset (x in the high 32 bits, y in the low, as float bits). */
    public Bounds translate(long offset) {
        float x = VelocityUtils.getX(offset);
        float y = VelocityUtils.getY(offset);
        return new Bounds(left + x, top + y, right + x, bottom + y);
    }

    /** A rectangle at this one's top-left corner with a packed size (width high, height low, float bits). */
    public Bounds atSize(long size) {
        return new Bounds(left, top, left + Size.width(size), top + Size.height(size));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Bounds)) {
            return false;
        }
        Bounds b = (Bounds) o;
        return Float.compare(b.left, left) == 0 && Float.compare(b.top, top) == 0 && Float.compare(b.right, right) == 0 && Float.compare(b.bottom, bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
