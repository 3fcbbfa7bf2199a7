package unnamed;

/**
 * The state of a pull-to-refresh indicator (Compose's PullToRefreshState): animation holds how far
 * the indicator is pulled, as a fraction of the threshold distance (0 hidden, 1 at the threshold),
 * in a snapshot state so that what reads it is recomposed when it moves.
 */
public final class Animator2 {
    public final Animation animation;

    public Animator2(float initialFraction) {
        this.animation = new Animation(initialFraction);
    }

    public Animator2() {
        this(0.0F);
    }

    /** How far the indicator is pulled, as a fraction of the threshold. */
    public float distanceFraction() {
        return ((Number) this.animation.currentValue()).floatValue();
    }

    /** An animated float (Compose's Animatable): the stand-in moves it at once. */
    public static final class Animation {
        private final ParcelableMutableState value;

        Animation(float initial) {
            this.value = new ParcelableMutableState(initial, UninitializedMarker.STRUCTURAL);
        }

        /** The current value (a Float). */
        public Object currentValue() {
            return this.value.getValue();
        }

        /** Moves the value to target. */
        public void snapTo(float target) {
            this.value.setValue(target);
        }
    }
}
