package unnamed;

/**
 * Symbol's companion: gives its serializer.
 */
public final class SymbolCompanion {
    public final KSerializer serializer() {
        return SymbolSerializer.INSTANCE;
    }
}
