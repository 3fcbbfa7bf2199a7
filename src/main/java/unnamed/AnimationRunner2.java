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

    /** True when kotlin.Unit is on the class path, so calls may be declared to return Unit. */
    public static final boolean checkForKotlinUnit = unitPresent();

    private static boolean unitPresent() {
        try {
            Class.forName("kotlin.Unit");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** True when annotations hold one of type. */
    public static boolean isAnnotationPresent(java.lang.annotation.Annotation[] annotations, Class<?> type) {
        for (java.lang.annotation.Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /** The index-th type argument of type, a wildcard taken at its upper bound (List<? extends T> -> T). */
    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] arguments = type.getActualTypeArguments();
        if (index < 0 || index >= arguments.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + arguments.length + ") for " + type);
        }
        Type argument = arguments[index];
        return argument instanceof WildcardType ? ((WildcardType) argument).getUpperBounds()[0] : argument;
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

    /**
     * The decode target for a width x height image: the requested sides (the image's own where a
     * side is undefined), each kept within maxSize's pixel limits; packed as width << 32 | height.
     * The scale is applied by the caller when it picks the sample size.
     */
    public static long computeDstSize(int width, int height, ImageSize size, Scale scale, ImageSize maxSize) {
        int dstWidth = Math.min(ImageSize.pxOr(size.width, width), ImageSize.pxOr(maxSize.width, Integer.MAX_VALUE));
        int dstHeight = Math.min(ImageSize.pxOr(size.height, height), ImageSize.pxOr(maxSize.height, Integer.MAX_VALUE));
        return ((long) dstWidth << 32) | (dstHeight & 0xffffffffL);
    }

    /** A new coroutine scope over the given context (kotlinx's CoroutineScope(context)). */
    public static kotlinx.coroutines.CoroutineScope wrap(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
