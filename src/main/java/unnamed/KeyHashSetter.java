package unnamed;

/**
 * The node setter that stores the composite key hash of the group that emitted a node (Compose's
 * SetCompositeKeyHash).
 */
public interface KeyHashSetter extends Setter {
}
