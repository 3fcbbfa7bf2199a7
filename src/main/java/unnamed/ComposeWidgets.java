package unnamed;

/**
 * Stand-in pieces of Compose material and animation: Button, and the specs of an endlessly
 * repeating animation (tween, infiniteRepeatable). As in the stand-in's Animations, animated
 * values settle at once: an infinite animation shows its initial value.
 */
public final class ComposeWidgets {
    /** LinearEasing: the fraction of time is the fraction of the way. */
    public static final Emitter LINEAR = fraction -> fraction;

    private ComposeWidgets() {
    }

    /** tween(durationMillis, delayMillis, easing). */
    public static final class TimedSpec {
        public final int durationMillis;
        public final int delayMillis;
        public final Object easing;

        public TimedSpec(int durationMillis, int delayMillis, Object easing) {
            this.durationMillis = durationMillis;
            this.delayMillis = delayMillis;
            this.easing = easing;
        }
    }

    /** infiniteRepeatable(animation, repeatMode): repeatMode null is Restart. */
    public static final class RepeatingSpec {
        public final TimedSpec animation;
        public final Object repeatMode;

        public RepeatingSpec(TimedSpec animation, Object repeatMode) {
            this.animation = animation;
            this.repeatMode = repeatMode;
        }
    }

    /** tween; bit 1 of defaults: no delay given (0), bit 2: no easing (linear). */
    public static TimedSpec timed(int durationMillis, int delayMillis, Object easing, int defaults) {
        return new TimedSpec(durationMillis, (defaults & 1) != 0 ? 0 : delayMillis, easing == null ? LINEAR : easing);
    }

    public static RepeatingSpec repeating(TimedSpec animation, Object repeatMode, int defaults) {
        return new RepeatingSpec(animation, repeatMode);
    }

    /** An infinite transition's value animated from initial to target with spec: settles at initial. */
    public static float infiniteFloat(float initial, float target, RepeatingSpec spec, String label, Composer composer) {
        return initial;
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content):
     * a node that runs onClick when tapped (if enabled), holding content.
     */
    public static void button(ValueSupplier onClick, ModifierChain modifier, boolean enabled, Object shape, ButtonPalette colors, Object elevation, Object border,
            PaddingValues padding, ComposableContent content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-2066457870);
        ModifierChain used = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(new Clickables.Click(onClick, enabled))
                .then(PaddingModifiers.padding(EmptyModifier.INSTANCE, padding.start, padding.top, padding.end, padding.bottom));
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeNodes.set(UiNodeSetters.SET_MODIFIER, composer, ComposeNodes.materialize(composer, used));
        content.invoke(null, composer, 0);
        composer.endNode(true);
        composer.endReplaceableGroup(false);
    }
}
