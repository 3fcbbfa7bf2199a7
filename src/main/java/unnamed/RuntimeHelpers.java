package unnamed;

/**
 * Argument checks of the runtime (kotlinx.coroutines' checkParallelism, Kotlin's
 * checkElementIndex): each throws when its argument is out of range.
 */
public final class RuntimeHelpers {
    /** Guards reads of a state list's record together with its modification count. */
    public static final Object LOCK = new Object();

    private RuntimeHelpers() {
    }

    /** The state list's modification count. */
    public static int modificationOf(StateList list) {
        return list.modification();
    }

    /**
     * Writes list into record's state list if nothing changed it since modification was read;
     * false (nothing written) otherwise.
     */
    public static boolean tryUpdate(StateListRecord record, int modification, PersistentListValue list, boolean structural) {
        synchronized (LOCK) {
            StateList owner = record.owner;
            if (owner.modification() != modification) {
                return false;
            }
            owner.clear();
            owner.addAll(list);
            return true;
        }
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
