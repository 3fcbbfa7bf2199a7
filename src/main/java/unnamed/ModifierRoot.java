package unnamed;

/** The empty modifier chain under the name ModifierRoot (see EmptyModifier). */
public final class ModifierRoot extends EmptyModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
    public static final ModifierRoot instance = INSTANCE;

    private ModifierRoot() {
    }
}
