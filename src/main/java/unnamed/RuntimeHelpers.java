package unnamed;

/**
 * Argument checks of the runtime (kotlinx.coroutines' checkParallelism, Kotlin's
 * checkElementIndex): each throws when its argument is out of range.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** A dispatcher's parallelism must be at least 1. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** index must lie in [0, size). */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
