package unnamed;

/**
 * The navigation host a back-stack entry belongs to.
 */
public interface NavContext {
}
