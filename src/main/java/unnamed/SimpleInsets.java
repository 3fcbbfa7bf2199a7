/*
 * Insets provider that reports a fixed top inset and zero on the other three sides, ignoring
 * density and constraints.
 */
package unnamed;

public final class SimpleInsets implements InsetsProvider {
    public final int top;

    public SimpleInsets(int top) {
        this.top = top;
    }

    @Override
    public final int getTop(Density density) {
        return this.top;
    }

    @Override
    public final int getLeft(Density density, Constraints2 constraints) {
        return 0;
    }

    @Override
    public final int getBottom(Density density) {
        return 0;
    }

    @Override
    public final int getRight(Density density, Constraints2 constraints) {
        return 0;
    }

    /**
     * Only top is compared, since the other sides are always zero.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleInsets)) {
            return false;
        }
        SimpleInsets simpleInsets = (SimpleInsets) obj;
        return this.top == simpleInsets.top;
    }

    @Override
    public final int hashCode() {
        // Top times 31 squared, which is what a 31-based hash over left, top, right and bottom
        // gives when the other three are 0.
        return this.top * 961;
    }

    @Override
    public final String toString() {
        return "Insets(left=0, top=" + this.top + ", right=0, bottom=0)";
    }
}
