package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Debug log text chosen by kind: 3 the stored profile was cleared, 21 the stored tokens were
 * cleared.
 */
public final class DebugMessage implements Function0<Object> {
    public final int kind;

    public DebugMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return "Profile cleared";
            case 21:
                return "Tokens cleared";
            default:
                return "kind " + kind;
        }
    }
}
