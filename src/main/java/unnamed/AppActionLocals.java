package unnamed;

/**
 * Composition locals of the marketplace button: interceptor is the AppActionInterceptor its
 * primary action goes through; where none is provided every action proceeds.
 */
public final class AppActionLocals {
    public static final AppActionInterceptor PROCEED = (appInfo, proceedWithAction) -> proceedWithAction.get();
    public static final LocalKey interceptor = new LocalKey("LocalAppActionInterceptor", () -> PROCEED);

    private AppActionLocals() {
    }
}
