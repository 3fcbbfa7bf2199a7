package unnamed;

/**
 * An animation over vectors of floats: value and velocity at a play time, after a delay, over a duration.
 */
public interface VectorizedAnimationSpec {
    AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    int delayMillis();

    int durationMillis();
}
