package unnamed;

import android.content.ComponentName;

import kotlin.jvm.functions.Function0;

/**
 * A log line built when it is written, from one captured value. Kind 1: the activity that answers
 * an install confirmation intent (value: its ComponentName) is not a system app, so it is not
 * started.
 */
public final class ConstLambda implements Function0<Object> {
    public final int kind;
    public final Object value;

    public ConstLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return "Install confirmation handler " + ((ComponentName) value).flattenToShortString() + " is not a system app; not started";
        }
        return String.valueOf(value);
    }
}
