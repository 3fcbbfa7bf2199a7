package unnamed;

/**
 * A painter that paints at the size its layout gives it: sizeState holds that size (a Size),
 * painter makes what is painted for a packed size.
 */
public final class SizedPainter {
    public final NavigationState sizeState;
    public final Source painter;

    public SizedPainter(NavigationState sizeState, Source painter) {
        this.sizeState = sizeState;
        this.painter = painter;
    }

    /** Makes what is painted at a packed size. */
    public interface Source {
        Object sizeFor(long packedSize);
    }
}
