/*
 * Adapts a stored key, content supplier, enabled flag and changed bits into a two-argument
 * function that forwards them, with the composer from p1, to Assertions.check.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableWrapper implements Function2 {
    public final boolean enabled;
    public final int key;
    public final ValueSupplier content;
    public final int changedBits;

    public ComposableWrapper(int key, int changedBits, ValueSupplier content, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 1 is ORed into the stored bits before ChangedFlags.update. p2 is only unboxed, so a
        // non-Integer argument throws ClassCastException.
        int flags = ChangedFlags.update(this.changedBits | 1);
        Assertions.check(this.key, flags, this.content, composer, this.enabled);
        return Unit.INSTANCE;
    }
}
