package unnamed;

/**
 * Eight optional style values (null = not set) and the mask of the defaulted ones.
 */
public final class StyleOptions {
    public final Object[] values;
    public final int defaultsMask;

    public StyleOptions(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, int defaultsMask) {
        this.values = new Object[] {a, b, c, d, e, f, g, h};
        this.defaultsMask = defaultsMask;
    }
}
