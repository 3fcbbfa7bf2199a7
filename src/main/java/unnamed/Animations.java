package unnamed;

/**
 * Animated values (Compose's animateDpAsState / animateFloatAsState). The stand-in draws no frames,
 * so a value settles on its target at once: the remembered state takes each new target; the spring
 * and label are kept for the record.
 */
public final class Animations {
    private Animations() {
    }

    /** The remembered animated value of one call site. */
    public static final class Value implements AnimatedState {
        private final ParcelableMutableState state;
        public SpringSpec spec;
        public final String label;

        Value(Object initial, SpringSpec spec, String label) {
            this.state = new ParcelableMutableState(initial, UninitializedMarker.STRUCTURAL);
            this.spec = spec;
            this.label = label;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object value) {
            state.setValue(value);
        }
    }

    private static AnimatedState animate(Object target, SpringSpec spec, String label, Composer composer) {
        Object remembered = composer.rememberedValue();
        Value value;
        if (remembered instanceof Value) {
            value = (Value) remembered;
            value.spec = spec;
            if (!target.equals(value.getValue())) {
                value.setValue(target);
            }
        } else {
            value = new Value(target, spec, label);
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** A Dp value (DpValue) animated towards target dp. */
    public static AnimatedState animateDp(float target, SpringSpec spec, String label, Composer composer, int changed, int defaults) {
        return animate(new DpValue(target), spec, label, composer);
    }

    /** A Float animated towards target. */
    public static AnimatedState animateFloat(float target, SpringSpec spec, String label, Composer composer, int changed, int defaults) {
        return animate(target, spec, label, composer);
    }

    /**
     * Animatable.animateTo: the stand-in draws no frames, so state settles on targetValue at once
     * (spec, the flag and block are not used) and the call never suspends.
     */
    public static Object animateTo(AnimatedState state, float targetValue, SpringSpec spec, boolean flag, Object block, kotlin.coroutines.Continuation<?> continuation, int defaults) {
        state.setValue(targetValue);
        return kotlin.Unit.INSTANCE;
    }
}
