package unnamed;

import kotlin.jvm.functions.Function0;

/** Attaches diagnostic context to throwables on their way to a handler. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** Adds the text that describe gives as a suppressed ContextInfo of throwable, once per throwable. */
    public static void addContext(Throwable throwable, Function0<?> describe) {
        for (Throwable suppressed : throwable.getSuppressed()) {
            if (suppressed instanceof ContextInfo) {
                return;
            }
        }
        throwable.addSuppressed(new ContextInfo(String.valueOf(describe.invoke())));
    }

    /** Diagnostic context carried as a suppressed exception; no stack trace of its own. */
    public static final class ContextInfo extends Exception {
        public ContextInfo(String message) {
            super(message, null, false, false);
        }
    }
}
