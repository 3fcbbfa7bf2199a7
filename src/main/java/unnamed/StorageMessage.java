package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a SecureStorage log line when it is written: kind 1 a value that could not be decoded,
 * kind 2 a value that could not be read (subject: the key), kind 6 the encrypted file that could
 * not be opened (subject: the storage).
 */
public final class StorageMessage implements Function0<Object> {
    public final int kind;
    public final Object subject;

    public StorageMessage(int kind, Object subject) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return "Could not decode the value of " + this.subject + ", removing it";
            case 2:
                return "Could not read the value of " + this.subject + ", removing it";
            default:
                return "Could not open the encrypted storage file, deleting it and trying again";
        }
    }
}
