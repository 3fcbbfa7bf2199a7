package unnamed;

/**
 * The values of an animation, one float a dimension.
 */
public final class AnimationVector {
    public final float[] values;

    public AnimationVector(float... values) {
        this.values = values;
    }
}
