package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The scroll state of a lazy list: the first visible item and how far it is scrolled, the layout
 * of the last measure pass (visible items, paddings, spacing), and the snapping scope state.
 * Saved and restored as the pair (first visible index, its scroll offset).
 */
public class ListScrollState {
    /** The snapping scope of the list (a SnapScope once snapping is set up), null before. */
    public final NavigationState snapScopeState = new ParcelableMutableState(null, UninitializedMarker.STRUCTURAL);

    private int firstVisibleItemIndex;
    private int firstVisibleItemScrollOffset;
    private LayoutInfo layoutInfo = new LayoutInfo(Collections.emptyList(), 0L, true, 0, 0, 0);

    public ListScrollState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    public Integer firstVisibleItemIndex() {
        return this.firstVisibleItemIndex;
    }

    public Integer firstVisibleItemScrollOffset() {
        return this.firstVisibleItemScrollOffset;
    }

    /** Moves the list so that item index is first, scrolled by offset. */
    public void scrollTo(int index, int offset) {
        this.firstVisibleItemIndex = index;
        this.firstVisibleItemScrollOffset = offset;
    }

    public LayoutInfo layoutInfo() {
        return this.layoutInfo;
    }

    /** Keeps the layout of a finished measure pass. */
    public void applyLayout(LayoutInfo info) {
        this.layoutInfo = info;
    }

    /** What one measure pass of the list laid out. */
    public static final class LayoutInfo implements Layouts.ViewportInfo {
        public final List<?> visibleItems;
        public final long viewportSize;
        public final boolean vertical;
        public final int beforeContentPadding;
        public final int afterContentPadding;
        public final int mainAxisSpacing;

        public LayoutInfo(List<?> visibleItems, long viewportSize, boolean vertical, int beforeContentPadding,
                          int afterContentPadding, int mainAxisSpacing) {
            this.visibleItems = visibleItems;
            this.viewportSize = viewportSize;
            this.vertical = vertical;
            this.beforeContentPadding = beforeContentPadding;
            this.afterContentPadding = afterContentPadding;
            this.mainAxisSpacing = mainAxisSpacing;
        }

        @Override
        public long getViewportSize() {
            return this.viewportSize;
        }

        @Override
        public boolean isVertical() {
            return this.vertical;
        }
    }
}
