package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a log line when it is written: kind 6 a message given as it is, kind 14 an install result
 * file that could not be deleted, kind 15 the installation
 * service that could not start, kind 24 an install confirmation that the backend refused.
 */
public final class MessageSupplier implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public MessageSupplier(int kind) {
        this(kind, null, null);
    }

    public MessageSupplier(String message, int kind) {
        this(kind, message, null);
    }

    public MessageSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                return String.valueOf(this.first);
            case 14:
                return "Could not delete install result " + this.first;
            case 15:
                return "Could not start the installation foreground service";
            case 24:
                return "Install confirmation failed for " + this.first + ": " + this.second;
            default:
                return "kind " + this.kind;
        }
    }
}
