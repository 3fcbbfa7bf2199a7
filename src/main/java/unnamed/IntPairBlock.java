/*
 * Reruns the PIN keypad with the callbacks saved when the block was made; the composer calls
 * invoke to restart it, and invoke passes the saved change bits with the low bit set.
 */
package unnamed;

import kotlin.Unit;

/** Reruns ParentalControlScreensKt.PinKeypad (kind 13) with its callbacks (a restart block: composer, changed). */
public final class IntPairBlock implements Function2 {
    private final int changed;
    private final int kind;
    private final Emitter onKey;
    private final ValueSupplier onConfirm;

    public IntPairBlock(int changed, int kind, Emitter onKey, ValueSupplier onConfirm) {
        this.changed = changed;
        this.kind = kind;
        this.onKey = onKey;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The second argument is ignored; only the saved bits reach ChangedFlags.update.
        ParentalControlScreensKt.PinKeypad(onKey, onConfirm, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
