package unnamed;

/** The receiver of a Row's content (Compose's RowScopeInstance); the stand-in's row modifiers are static, so it has no members. */
public final class RowScopes {
    public static final RowScopes INSTANCE = new RowScopes();

    private RowScopes() {
    }
}
