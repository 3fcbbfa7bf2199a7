package unnamed;

import kotlin.Unit;

/**
 * The constructor and setters of the layout node that Box, Row, Column and Layout emit (Compose's
 * ComposeUiNode companion), under the names callers use. They hand on to ComposeNode's own.
 */
public final class UiNodeSetters {
    public static final NodeConstructor CONSTRUCTOR = ComposeNode::new;
    public static final NodeConstructor constructor = CONSTRUCTOR;
    public static final Setter SET_MEASURE_POLICY = ComposeNode.SET_MEASURE_POLICY;
    public static final Setter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Setter SET_LOCAL_MAP = ComposeNode.SET_RESOLVED_LOCALS;
    public static final Setter setLocals = SET_LOCAL_MAP;
    public static final Setter SET_MODIFIER = ComposeNode.SET_MODIFIER;
    public static final Setter setModifier = SET_MODIFIER;
    public static final KeyHashSetter SET_KEY_HASH = (node, hash) -> {
        if (hash instanceof Number) {
            ((ComposeNode) node).compositeKeyHash = ((Number) hash).intValue();
        }
        return Unit.INSTANCE;
    };
    public static final KeyHashSetter setKeyHash = SET_KEY_HASH;
    public static final KeyHashSetter APPLY_KEY_HASH = SET_KEY_HASH;
    public static final KeyHashSetter applyKeyHash = SET_KEY_HASH;

    private UiNodeSetters() {
    }
    public static final Setter SET_POLICY = SET_MEASURE_POLICY;
    public static final Setter SET_LOCALS = SET_LOCAL_MAP;
    /** Re-applies the key hash to a reused node (see ComposeNodes.applyHashBlock). */
    public static final Setter HASH_BLOCK = SET_KEY_HASH;
}
