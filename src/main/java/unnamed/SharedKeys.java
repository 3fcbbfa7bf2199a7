package unnamed;

/** Context keys shared by the composition's coroutine elements. */
public final class SharedKeys {
    /** The key of the coroutine exception handler (ErrorHandler) of a context. */
    public static final ContextKey handlerKey = new ContextKey() {
        @Override
        public String toString() {
            return "ErrorHandler";
        }
    };

    private SharedKeys() {
    }
}
