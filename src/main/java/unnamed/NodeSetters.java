package unnamed;

/**
 * The node factory and the property setters of layout nodes, under the names callers use; each
 * hands on to ComposeNode's own setters.
 */
public final class NodeSetters {
    public static final NodeFactoryRef CONSTRUCTOR = ComposeNode::new;
    public static final NodeFactoryRef factory = CONSTRUCTOR;
    public static final NodeFactoryRef constructor = CONSTRUCTOR;
    public static final NodeFactoryRef nodeConstructor = CONSTRUCTOR;

    public static final NodeSetter SET_MEASURE_POLICY = ComposeNode.SET_MEASURE_POLICY::invoke;
    public static final NodeSetter SET_POLICY = SET_MEASURE_POLICY;
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter setLayoutPolicy = SET_MEASURE_POLICY;

    public static final NodeSetter SET_LOCALS = ComposeNode.SET_RESOLVED_LOCALS::invoke;
    public static final NodeSetter setLocals = SET_LOCALS;

    public static final NodeSetter SET_KEY_HASH = ComposeNode.SET_COMPOSITE_KEY_HASH::invoke;
    public static final NodeSetter setKeyHash = SET_KEY_HASH;
    public static final NodeSetter setHash = SET_KEY_HASH;
    public static final NodeSetter setCompositeKeyHash = SET_KEY_HASH;

    /**
     * Applies the composite key hash to a node that is reused; run as a block (CollectionUtils.applyHash hands it Unit,
     * not a hash), it leaves the hash that the node has.
     */
    public static final KeyHashSetter SET_COMPOSITE_KEY = (node, value) -> value instanceof Number ? ComposeNode.SET_COMPOSITE_KEY_HASH.invoke(node, value) : kotlin.Unit.INSTANCE;
    public static final KeyHashSetter setHashReuse = SET_COMPOSITE_KEY;
    public static final KeyHashSetter updateKeyHash = SET_COMPOSITE_KEY;
    public static final KeyHashSetter applyCompositeKeyHash = SET_COMPOSITE_KEY;

    public static final NodeSetter SET_MODIFIER = ComposeNode.SET_MODIFIER::invoke;
    public static final NodeSetter setModifier = SET_MODIFIER;

    private NodeSetters() {
    }
}
