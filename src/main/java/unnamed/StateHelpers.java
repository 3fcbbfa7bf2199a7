package unnamed;

/**
 * Compose's spring() and rememberSaveable() as the notification prompt and the spring presets
 * call them.
 */
public final class StateHelpers {
    private StateHelpers() {
    }

    /**
     * A spring with this damping ratio and stiffness; bit 4 of mask means no visibility threshold
     * was given (the default, null).
     */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new SpringSpec(dampingRatio, stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /**
     * The value that init made at this place of the composition, made again when one of inputs
     * changed. It lives as long as the composition (this host does not save instance state).
     */
    public static Object rememberSaveable(Object[] inputs, ValueSupplier init, Composer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == CompositionKeys.EMPTY) {
            value = init.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
