package unnamed;

/**
 * Sets one property of an emitted node: invoke(node, value).
 */
public interface NodeSetter extends Setter {
}
