package unnamed;

/**
 * The composition local of the colour scheme.
 */
public final class SchemeLocals {
    public static final LocalKey scheme = new LocalKey("LocalSchemePalette", () -> SchemePalette.DEFAULT);

    private SchemeLocals() {
    }
}
