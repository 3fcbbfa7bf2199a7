package unnamed;

/**
 * An event reporting that a built-in system request was made; kind names the request (18: the
 * notification permission was asked for).
 */
public final class BuiltInRequestEvent {
    public final int kind;

    public BuiltInRequestEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BuiltInRequestEvent && ((BuiltInRequestEvent) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    @Override
    public String toString() {
        return "BuiltInRequestEvent(kind=" + kind + ")";
    }
}
