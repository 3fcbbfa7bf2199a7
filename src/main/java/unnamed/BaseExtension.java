package unnamed;

/**
 * Abstract base of extensions; it declares no members and only serves as their common type.
 */
public abstract class BaseExtension {
}
