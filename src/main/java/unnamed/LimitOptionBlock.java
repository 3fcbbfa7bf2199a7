/*
 * Keeps the arguments of one ParentalControlScreensKt.LimitOption call so that invoke can run that
 * call again with whatever composer it is handed.
 */
package unnamed;

import kotlin.Unit;

/** Reruns ParentalControlScreensKt.LimitOption with its arguments (a restart block: composer, changed). */
public final class LimitOptionBlock implements Function2 {
    private final String label;
    private final boolean selected;
    private final ItemPosition itemPosition;
    private final ValueSupplier onClick;
    private final int changed;

    public LimitOptionBlock(String label, boolean selected, ItemPosition itemPosition, ValueSupplier onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.itemPosition = itemPosition;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is ignored; the changed bits stored at construction, with the lowest
        // bit set, go through ChangedFlags.update before the call.
        ParentalControlScreensKt.LimitOption(label, selected, itemPosition, onClick, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
