package unnamed;

import kotlin.Unit;

/**
 * The scroll state of a pager (Compose's PagerState): the last layout, the scroll bounds, the
 * fraction of a pixel not yet scrolled, the scroll direction and how to make it measure again.
 */
public final class LazyScrollState {
    public float scrollToBeConsumed;
    public final long minScrollOffset;
    public final long maxScrollOffset;
    public float lastScrolled;
    public final NavigationState scrolledForward = new ParcelableMutableState(false, UninitializedMarker.STRUCTURAL);
    public final NavigationState scrolledBackward = new ParcelableMutableState(false, UninitializedMarker.STRUCTURAL);
    public final NavigationState layoutInfoState;
    /** The layout looked ahead at (approach layout), null when none. */
    public LayoutSnapshot pendingLayoutInfo;
    public boolean lookingAhead;
    public final NavigationState placementInvalidator = new ParcelableMutableState(Unit.INSTANCE, UninitializedMarker.NEVER_EQUAL);
    public final ScrollPosition scrollPosition = new ScrollPosition(this);
    /** The layout's Remeasurement once attached, null before. */
    public final NavigationState remeasurementState = new ParcelableMutableState(null, UninitializedMarker.REFERENTIAL);
    public final ScrollScope scrollScope = pixels -> (Float) new SliderAnimationLambda(this, 0).invoke(pixels);

    public LazyScrollState(LayoutSnapshot layout, long minScrollOffset, long maxScrollOffset) {
        this.layoutInfoState = new ParcelableMutableState(layout, UninitializedMarker.REFERENTIAL);
        this.minScrollOffset = minScrollOffset;
        this.maxScrollOffset = maxScrollOffset;
    }

    /** Makes result the current layout (visibleItemsStayedTheSame: it is the last one shifted). */
    public void applyLayout(LayoutSnapshot result, boolean lookingAhead, boolean visibleItemsStayedTheSame) {
        this.layoutInfoState.setValue(result);
    }

    public int pageSize() {
        return ((LayoutSnapshot) this.layoutInfoState.getValue()).pageSize;
    }
}
