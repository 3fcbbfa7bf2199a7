package unnamed;

/**
 * What a ValueSource is read for: the scope that asks and the parameters it passes (both may be
 * null); sources that hold one value ignore it.
 */
public final class SourceContext {
    public final DiScope scope;
    public final DiParameters parameters;

    public SourceContext(DiScope scope, DiParameters parameters) {
        this.scope = scope;
        this.parameters = parameters;
    }
}
