package unnamed;

/**
 * The ripple a clickable shows when pressed (material's ripple(bounded, radius, color)); the
 * stand-in draws nothing, so it only keeps what it was made with.
 */
public final class RippleIndication {
    public final boolean bounded;
    public final float radius;
    public final long color;

    public RippleIndication(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    /** ripple(bounded, radius, color); bit 1 of defaults: bounded not given (true), bit 2: radius (unspecified), bit 4: color (unspecified). */
    public static RippleIndication create(float radius, int defaults, long color, boolean bounded) {
        return new RippleIndication((defaults & 1) != 0 || bounded, (defaults & 2) != 0 ? Float.NaN : radius,
                (defaults & 4) != 0 ? ColorValue.unspecified : color);
    }
}
