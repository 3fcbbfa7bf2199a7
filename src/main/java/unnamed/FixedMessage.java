package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A fixed SecureStorage log line: kind 19 the encrypted file still does not open (values stay
 * in memory), kind 20 the encrypted file could not be created.
 */
public final class FixedMessage implements Function0<Object> {
    public final int kind;

    public FixedMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.kind == 19 ? "Encrypted storage is unavailable, values are kept in memory only" : "Could not create the encrypted storage";
    }
}
