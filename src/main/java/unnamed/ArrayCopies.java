package unnamed;

/**
 * Kotlin's copyInto for arrays: elements start until end of source go to destination from
 * destinationOffset on (overlapping ranges are copied correctly).
 */
public final class ArrayCopies {
    private ArrayCopies() {
    }

    public static long[] copyLongs(long[] source, long[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    public static Object[] copyObjects(int destinationOffset, int start, int end, Object[] source, Object[] destination) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }
}
