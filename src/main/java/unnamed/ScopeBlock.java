package unnamed;

import kotlin.Unit;

/**
 * Reruns one parental-control composable with its three arguments (a restart block: composer,
 * changed). Kind 27 ParentalControlScreen(viewModel, onBack, modifier), 28 PinEntryScreen(state,
 * onKey, onConfirm), 29 AgeLimitSettings(state, onSelect, onNoLimit).
 */
public final class ScopeBlock implements Function2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final int kind;

    public ScopeBlock(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    /** The form whose last argument marks a call without default arguments (kind 27). */
    public ScopeBlock(Object first, Object second, Object third, int changed, int kind, boolean defaults) {
        this(first, second, third, changed, kind);
    }

    @Override
    public Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        int again = ChangedFlags.update(changed | 1);
        switch (kind) {
            case 27:
                ParentalControlScreensKt.ParentalControlScreen((ParentalControlViewModel) first, (ValueSupplier) second, (ModifierChain) third, composer, again);
                break;
            case 28:
                ParentalControlScreensKt.PinEntryScreen((PinEntryState) first, (Emitter) second, (ValueSupplier) third, composer, again);
                break;
            default:
                ParentalControlScreensKt.AgeLimitSettings((AgeLimitState) first, (Emitter) second, (ValueSupplier) third, composer, again);
        }
        return Unit.INSTANCE;
    }
}
