package unnamed;

/**
 * A listener that an ActionRegistry keeps while it is registered.
 */
public interface ActionListener {
}
