package unnamed;

/** Height bounds of a menu/list item row in dp (Material 3's menu list item container height). */
public final class BorderRowDimens {
    public static final float minHeight = 48.0F;
    /** No upper bound (Compose's Dp.Unspecified). */
    public static final float maxHeight = Float.NaN;

    private BorderRowDimens() {
    }
}
