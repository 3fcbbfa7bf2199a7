/*
 * Contract for measuring under an input mode, mapping a float value and reporting readiness;
 * canShrink and isAnimated default to true.
 */
package unnamed;

public interface ScaleProvider {
    Object measure(UserInputMode mode, SuspendBlock transform, Continuation2 continuation);

    float scaleValue(float x);

    boolean isReady();

    default boolean canShrink() {
        return true;
    }

    default boolean isAnimated() {
        return true;
    }
}
