package unnamed;

/** The empty modifier chain under the name ModifierCompanion (see EmptyModifier). */
public final class ModifierCompanion extends EmptyModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
