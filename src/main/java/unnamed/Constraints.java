package unnamed;

/**
 * A child layout as a layout modifier sees it when asked for intrinsic sizes (Compose's
 * IntrinsicMeasurable): its smallest and largest width for a height, and height for a width.
 */
public interface Constraints {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
