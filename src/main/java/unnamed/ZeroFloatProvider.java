/*
 * Float supplier whose value is always the constant 0.
 */
package unnamed;

public final class ZeroFloatProvider implements FloatSupplier {
    @Override
    public final float value() {
        return 0.0f;
    }
}
