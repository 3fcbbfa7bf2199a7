package unnamed;

/**
 * Where a layout places its measured children (Compose's Placeable.PlacementScope): the width of
 * the parent and its layout direction, so that relative placement mirrors x in right-to-left
 * layouts.
 */
public class PlacementScope {
    public final int parentWidth;
    public final boolean rightToLeft;

    public PlacementScope(int parentWidth, boolean rightToLeft) {
        this.parentWidth = parentWidth;
        this.rightToLeft = rightToLeft;
    }

    /** Places placeable with its top-left corner at (x, y), whatever the layout direction. */
    public static void placeAt(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    /** Like placeAt, but x counts from the right edge of the parent in right-to-left layouts. */
    public static void placeRelativeAt(PlacementScope scope, Placeable placeable, int x, int y) {
        if (scope.rightToLeft) {
            x = scope.parentWidth - placeable.width - x;
        }
        placeable.placeAt(x, y);
    }
}
