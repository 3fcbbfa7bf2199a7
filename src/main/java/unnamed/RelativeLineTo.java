/*
 * Immutable path segment holding dx and dy offsets, with equality, hashing and a text form over
 * those two floats.
 */
package unnamed;

public final class RelativeLineTo extends PathSegment
{
    public final float dx;
    public final float dy;

    public RelativeLineTo(final float dx, final float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof RelativeLineTo)) {
                return false;
            }
            final RelativeLineTo relativeLineTo = (RelativeLineTo)o;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
            // matches Float.hashCode, so equal segments always hash alike.
            if (Float.compare(this.dx, relativeLineTo.dx) != 0) {
                return false;
            }
            if (Float.compare(this.dy, relativeLineTo.dy) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy) + Float.hashCode(this.dx) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("RelativeLineTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        return StringBuilderUtils.finish(sb, this.dy, ')');
    }
}
