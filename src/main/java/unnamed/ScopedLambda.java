package unnamed;

/**
 * Carries the locator scope to the NavigationRouter, which resolves from it, when it opens a
 * screen, the navigator that kind names.
 */
public final class ScopedLambda {
    public final int kind;
    public final DiScope scope;

    public ScopedLambda(int kind, DiScope scope) {
        this.kind = kind;
        this.scope = scope;
    }
}
