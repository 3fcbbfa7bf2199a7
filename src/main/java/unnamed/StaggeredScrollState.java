package unnamed;

/**
 * The scroll state of a staggered grid: its lane position, prefetch, the layout of the last measure
 * pass (layoutInfo.value, a StaggeredLayoutInfo), and how to make it measure again after a jump.
 */
public final class StaggeredScrollState {
    public final StaggeredPosition position;
    public final ScrollPrefetch prefetch = new ScrollPrefetch();
    public final NavigationState layoutInfo;
    public Remeasurement remeasurement;

    public StaggeredScrollState(StaggeredPosition position, StaggeredLayoutInfo initialLayout) {
        this.position = position;
        this.layoutInfo = new ParcelableMutableState(initialLayout, UninitializedMarker.STRUCTURAL);
    }
}
