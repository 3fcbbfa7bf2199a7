package unnamed;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * String comparisons and helpers of the Kotlin standard library (kotlin.text), plus the flow
 * collector that ignores every value.
 */
public final class StringMatch {
    /** A flow collector that drops every value, for collecting a flow only for its effects. */
    public static final FlowCollector<Object> empty = (value, continuation) -> kotlin.Unit.INSTANCE;

    private StringMatch() {
    }

    /** Whether a and b are equal, ignoring case when ignoreCase; two nulls are equal. */
    public static boolean areEqual(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** Same as areEqual. */
    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** text repeated count times; "ab" twice gives "abab". A negative count throws. */
    public static String repeat(int count, String text) {
        return StringsKt.repeat(text, count);
    }

    /** The decimal integer that text holds, or null when it holds none. */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
