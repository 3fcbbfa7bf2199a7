package unnamed;

/**
 * A cubic Bézier easing curve from (0,0) to (1,1) with control points (a,b) and (c,d)
 * (Compose's CubicBezierEasing): transform maps a time fraction to a progress fraction.
 */
public final class CubicCurve {
    /** Material's standard curve (FastOutSlowInEasing): quick start, slow settle. */
    public static final CubicCurve FAST_OUT_SLOW_IN = new CubicCurve(0.4F, 0.0F, 0.2F, 1.0F);

    private final float a;
    private final float b;
    private final float c;
    private final float d;

    public CubicCurve(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1.0f - t;
        return 3.0f * u * u * t * p1 + 3.0f * u * t * t * p2 + t * t * t;
    }

    /** The curve's y at the point where its x is fraction (found by bisection). */
    public float transform(float fraction) {
        if (fraction <= 0.0f || fraction >= 1.0f) {
            return fraction <= 0.0f ? 0.0f : 1.0f;
        }
        float lo = 0.0f;
        float hi = 1.0f;
        float t = fraction;
        for (int i = 0; i < 40; i++) {
            t = (lo + hi) / 2.0f;
            if (bezier(this.a, this.c, t) < fraction) {
                lo = t;
            } else {
                hi = t;
            }
        }
        return bezier(this.b, this.d, t);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CubicCurve && ((CubicCurve) o).a == this.a && ((CubicCurve) o).b == this.b && ((CubicCurve) o).c == this.c && ((CubicCurve) o).d == this.d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.a) * 31 + Float.hashCode(this.b)) * 31 + Float.hashCode(this.c)) * 31 + Float.hashCode(this.d);
    }

    @Override
    public String toString() {
        return "CubicBezierEasing(a=" + this.a + ", b=" + this.b + ", c=" + this.c + ", d=" + this.d + ')';
    }
}
