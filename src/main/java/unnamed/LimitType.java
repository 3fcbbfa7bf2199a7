package unnamed;

/**
 * How an image fits its target when a size side is undefined: FILL takes the smallest limit,
 * FIT the largest (ImageUtils.getLimit).
 */
public enum LimitType {
    FILL,
    FIT
}
