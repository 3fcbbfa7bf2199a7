package unnamed;

/**
 * Abstract base of selections; it declares no members and only serves as their common type.
 */
public abstract class Selection {
}
