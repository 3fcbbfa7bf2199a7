package unnamed;

/**
 * One side of an image request's target size: a FixedLimit in pixels, or UNDEFINED (no limit
 * known: the scale decides, see ImageUtils.getLimit).
 */
public interface SizeDimension {
    SizeDimension UNDEFINED = new SizeDimension() {
        @Override
        public String toString() {
            return "Undefined";
        }
    };
}
