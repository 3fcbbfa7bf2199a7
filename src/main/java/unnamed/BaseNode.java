package unnamed;

/**
 * Abstract base of nodes; it declares no members and only serves as their common type.
 */
public abstract class BaseNode {
}
