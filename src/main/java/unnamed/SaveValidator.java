package unnamed;

/** Says whether a value can be written to saved state (Compose's SaverScope.canBeSaved). */
public interface SaveValidator {
    boolean canBeSaved(Object value);
}
