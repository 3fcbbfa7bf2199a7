package unnamed;

/**
 * A rectangle whose corners are rounded by a percent (0 to 50) of its smaller side (Compose's
 * RoundedCornerShape with percent corners; 50 is a circle or pill).
 */
public final class RoundedOutlineShape implements OutlineShape {
    public final float percent;

    public RoundedOutlineShape(float percent) {
        this.percent = Math.max(0.0F, Math.min(50.0F, percent));
    }

    @Override
    public ShapeOutline createOutline(long size, Constraints2 layoutDirection, ScreenDensity density) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        return new RectOutline(new Bounds(0.0F, 0.0F, width, height), Math.min(width, height) * this.percent / 100.0F);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedOutlineShape && ((RoundedOutlineShape) other).percent == this.percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public String toString() {
        return this.percent == 50.0F ? "CircleShape" : "RoundedCornerShape(" + this.percent + "%)";
    }
}
