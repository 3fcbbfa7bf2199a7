package unnamed;

/**
 * The locator scope that composables resolve their services from: the started root scope.
 */
public final class Injection {
    private Injection() {
    }

    public static DiScope currentScope(Object composer) {
        return ServiceLocator.rootScope();
    }
}
