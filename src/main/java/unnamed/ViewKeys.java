package unnamed;

/**
 * Composition locals of the host: the Context (Compose's LocalContext, under the names callers
 * use) and the host View (LocalView). ComposeActivitySupport.setContent provides both.
 */
public final class ViewKeys {
    public static final CompositionLocalKey CONTEXT = new CompositionLocalKey("LocalContext", null);
    public static final CompositionLocalKey context = CONTEXT;
    public static final CompositionLocalKey LOCAL_CONTEXT = CONTEXT;
    public static final CompositionLocalKey localContext = CONTEXT;
    public static final CompositionLocalKey view = new CompositionLocalKey("LocalView", null);

    private ViewKeys() {
    }
}
