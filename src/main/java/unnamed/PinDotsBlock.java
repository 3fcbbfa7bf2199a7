/*
 * A restart block for the PIN dots: it keeps the arguments of one PinDots call and, when invoked
 * with a composer, makes the same call again.
 */
package unnamed;

import kotlin.Unit;

/** Reruns ParentalControlScreensKt.PinDots with its arguments (a restart block: composer, changed). */
public final class PinDotsBlock implements Function2 {
    private final int filledCount;
    private final boolean incorrect;
    private final ModifierChain modifier;
    private final int changed;

    public PinDotsBlock(int filledCount, boolean incorrect, ModifierChain modifier, int changed) {
        this.filledCount = filledCount;
        this.incorrect = incorrect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The stored changed value with bit 0 set is passed through ChangedFlags.update; the flags
        // argument is ignored.
        ParentalControlScreensKt.PinDots(filledCount, ChangedFlags.update(changed | 1), (Composer) composer, modifier, incorrect);
        return Unit.INSTANCE;
    }
}
