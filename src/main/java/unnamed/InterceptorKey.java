package unnamed;

/**
 * The context key of a continuation interceptor (the dispatcher that decides where a coroutine
 * resumes).
 */
public final class InterceptorKey implements ContextKey {
    public static final InterceptorKey KEY = new InterceptorKey();

    private InterceptorKey() {
    }
}
