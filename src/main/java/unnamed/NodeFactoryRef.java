package unnamed;

/**
 * Makes the node that a layout composable emits.
 */
public interface NodeFactoryRef extends NodeConstructor {
}
