package unnamed;

/**
 * Scope names of the locator: every binding of the program lives in the root scope.
 */
public final class Scopes {
    public static final NamedQualifier ROOT = new NamedQualifier("_root_");

    private Scopes() {
    }
}
