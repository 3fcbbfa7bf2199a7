/*
 * Holds one shared CubicCurve built from 0.1, 0.1, 0 and 1.
 */
package unnamed;

public abstract class ShadowDefaults {
    public static final CubicCurve shadowColor = new CubicCurve(0.1F, 0.1F, 0.0F, 1.0F);
}
