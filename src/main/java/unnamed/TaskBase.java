package unnamed;

/**
 * Abstract base of tasks; it declares no members and only serves as their common type.
 */
public abstract class TaskBase {
}
