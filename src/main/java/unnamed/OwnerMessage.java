package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds the SecureStorage log line about its encrypted file that could not be deleted.
 */
public final class OwnerMessage implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public OwnerMessage(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return "Could not delete the encrypted storage file";
    }
}
