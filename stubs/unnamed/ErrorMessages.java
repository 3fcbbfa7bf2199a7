/* Stand-in for Firebase components' dependency error: fails a request for an undeclared dependency. */
package unnamed;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static void fail(Object what, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + what + suffix);
    }
}
