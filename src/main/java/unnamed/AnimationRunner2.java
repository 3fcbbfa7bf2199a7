package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Shared helpers: a state holder for a flag, the raw class of a reflected type, and the marker a
 * job node leaves when it is removed.
 */
public final class AnimationRunner2 {
    /** Put in place of a removed single completion handler. */
    public static final Object COMPLETED = new Object() {
        @Override
        public String toString() {
            return "COMPLETED";
        }
    };

    private AnimationRunner2() {
    }

    /** A structural mutable state holding the flag. */
    public static ParcelableMutableState stateOf(boolean value) {
        return new ParcelableMutableState(value, UninitializedMarker.STRUCTURAL);
    }

    /** The class that a type erases to (List<String> -> List, T[] -> Object[]). */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return java.lang.reflect.Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Unexpected type " + type);
    }
}
