/*
 * Captures every argument of one composable call so that it can be rerun later through
 * invoke(composer, changed). The constructor sets the kind, and invoke casts the untyped slots
 * back to the types that constructor accepted. The second invoke argument is only null-checked.
 * The call itself uses the stored index, with bit 0 set, passed through ChangedFlags.update.
 */
package unnamed;

import kotlin.Unit;
import io.intercom.android.sdk.models.Part;

/**
 * Holds a call's arguments so it can be replayed with a composer. Kind 0 calls ComposeWidgets.button and kind 1
 * calls MessageRow.render. The constructor used fixes kind, and so the casts in invoke.
 */
public final class DeferredCall implements Function2 {

    /**
     * listener, host and flag have one type for both kinds, while primary, secondary, tertiary,
     * quaternary and callback are untyped and are read differently for each kind.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final ModifierChain host;
    public final Object tertiary;
    public final Object quaternary;
    public final Object callback;
    public final boolean flag;
    public final ValueSupplier listener;
    /**
     * index becomes the changed value once bit 0 is set and it passes through ChangedFlags.update;
     * extraIndex is passed unchanged as the final argument.
     */
    public final int index;
    public final int extraIndex;

    /**
     * Kind 1: primary is the Part, tertiary a string and callback an Emitter.
     */
    public DeferredCall(Part part, Object secondary, ModifierChain h, String str, Object quaternary, Emitter cb, boolean flag, ValueSupplier listener, int index, int extraIndex) {
        this.kind = 1;
        this.primary = part;
        this.secondary = secondary;
        this.host = h;
        this.tertiary = str;
        this.quaternary = quaternary;
        this.callback = cb;
        this.flag = flag;
        this.listener = listener;
        this.index = index;
        this.extraIndex = extraIndex;
    }

    /**
     * Kind 0: listener holds the value supplier, and the other slots hold the ComposeWidgets.button arguments.
     */
    public DeferredCall(ValueSupplier valueSupplier, ModifierChain h, boolean flag, Object primary, ButtonPalette secondary, Object tertiary, PaddingValues quaternary, ComposableContent callback, int index, int extraIndex) {
        this.kind = 0;
        this.listener = valueSupplier;
        this.host = h;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.callback = callback;
        this.index = index;
        this.extraIndex = extraIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the default branch, which applies the kind-1 casts; the
        // constructors only ever set 0 or 1.
        int flowId = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        switch (flowId) {
            case 0: {
                Object primary = this.primary;
                ButtonPalette secondary = (ButtonPalette) this.secondary;
                Object tertiary = this.tertiary;
                PaddingValues quaternary = (PaddingValues) this.quaternary;
                ComposableContent callback = (ComposableContent) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before ChangedFlags.update, so index 4 becomes 5.
                int changed = ChangedFlags.update(index | 1);
                // The seventh argument, between tertiary and quaternary, is always null; no stored
                // field supplies it.
                ComposeWidgets.button(this.listener, this.host, this.flag, primary, secondary, tertiary, null, quaternary, callback, composer, changed, this.extraIndex);
                return unit;
            }
            default: {
                Part part = (Part) this.primary;
                Object secondary = this.secondary;
                String tertiary = (String) this.tertiary;
                Object quaternary = this.quaternary;
                Emitter callback = (Emitter) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The same forced bit 0 is applied as in kind 0.
                int changed = ChangedFlags.update(index | 1);
                // The argument order differs from the field order: host goes third, and flag and
                // listener follow callback.
                MessageRow.render(part, secondary, this.host, tertiary, quaternary, callback, this.flag, this.listener, composer, changed, this.extraIndex);
                return unit;
            }
        }
    }
}
