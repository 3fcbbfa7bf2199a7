package unnamed;

import kotlin.Unit;

/** Reruns ParentalControlScreensKt.KeyLabel for a keypad key (a restart block: composer, changed). */
public final class KeyLabelBlock implements Function2 {
    private final char key;
    private final int changed;

    public KeyLabelBlock(char key, int changed) {
        this.key = key;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ParentalControlScreensKt.KeyLabel(key, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
