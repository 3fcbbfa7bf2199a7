package unnamed;

import kotlin.Unit;

/** A keypad key's content (composer, changed): its character as a label. */
public final class DigitKeyLabel implements Function2 {
    private final char key;

    public DigitKeyLabel(char key) {
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ParentalControlScreensKt.KeyLabel(key, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
