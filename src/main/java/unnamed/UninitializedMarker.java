package unnamed;

import java.util.Objects;

/**
 * The mutation policies of a mutable state (STRUCTURAL: equal values are the same,
 * REFERENTIAL: only the same object is, NEVER_EQUAL: every write is a change), and the marker
 * that a lazy slot holds until its value is first computed.
 */
public final class UninitializedMarker {
    public static final UninitializedMarker STRUCTURAL = new UninitializedMarker(0);
    public static final UninitializedMarker REFERENTIAL = new UninitializedMarker(1);
    public static final UninitializedMarker NEVER_EQUAL = new UninitializedMarker(2);
    /** The value of a lazy slot that is not computed yet. */
    public static final UninitializedMarker INSTANCE = new UninitializedMarker(-1);
    public static final UninitializedMarker UNINITIALIZED = INSTANCE;
    /** The context key of the DataStore's nested-update guard. */
    public static final ContextKey NESTED_UPDATE_KEY = new ContextKey() {
        @Override
        public String toString() {
            return "UpdatingDataContextElement.Key";
        }
    };

    private final int kind;

    private UninitializedMarker(int kind) {
        this.kind = kind;
    }

    /** Whether writing b over a is no change under this policy. */
    public final boolean equivalent(Object a, Object b) {
        switch (kind) {
            case 0:
                return Objects.equals(a, b);
            case 1:
                return a == b;
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "StructuralEqualityPolicy";
            case 1:
                return "ReferentialEqualityPolicy";
            case 2:
                return "NeverEqualPolicy";
            default:
                return "UNINITIALIZED_VALUE";
        }
    }
}
