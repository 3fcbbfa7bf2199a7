package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Array helpers: fill, search, copy into lists and sets, and join as text.
 */
public final class ArrayCopyUtils {

    private ArrayCopyUtils() {
    }

    public static void fill(long[] array, long value) {
        Arrays.fill(array, value);
    }

    /** Sets array[from until to] to value. */
    public static void fillRange(int from, int to, Object value, Object[] array) {
        Arrays.fill(array, from, to, value);
    }

    public static int lastIndex(long[] array) {
        return array.length - 1;
    }

    public static boolean contains(Object[] array, Object value) {
        return ArraysKt.contains(array, value);
    }

    public static List toList(Object[] array) {
        return new ArrayList(Arrays.asList(array));
    }

    /** The distinct elements in their first order. */
    public static Set setOf(Object[] array) {
        return new LinkedHashSet(Arrays.asList(array));
    }

    public static List listOfNotNull(Object[] array) {
        ArrayList list = new ArrayList();
        for (Object item : array) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /** Each byte turned to text by transform, joined with separator; flags are ignored. */
    public static String encode(byte[] bytes, CharSequence separator, Function1 transform, int flags) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }
}
