/*
 * Holds one SettingsCard call's arguments so the composer can rerun it when that scope recomposes:
 * invoke passes them back with the composer it is given.
 */
package unnamed;

import kotlin.Unit;

/** Reruns ParentalControlScreensKt.SettingsCard with its arguments (a restart block: composer, changed). */
public final class SettingsCardBlock implements Function2 {
    private final boolean selected;
    private final ValueSupplier valueSupplier;
    private final RowScope rowScope;
    private final int changed;
    private final int defaults;

    public SettingsCardBlock(boolean selected, ValueSupplier valueSupplier, RowScope rowScope, int changed, int defaults) {
        this.selected = selected;
        this.valueSupplier = valueSupplier;
        this.rowScope = rowScope;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 of changed is set before ChangedFlags.update; the flags value passed to invoke is
        // not used, and defaults goes through unchanged.
        ParentalControlScreensKt.SettingsCard(selected, valueSupplier, rowScope, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
