package unnamed;

import kotlin.ranges.IntRange;

/**
 * Coroutine and range helpers as Kotlin's launch and until (see DelayHelper, which does the work).
 */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** Launches block in scope as DelayHelper.launch (mask bits: 1 no context, 2 default start). */
    public static ContentBitmapJob launch(Object scope, Object context, Object start, Object block, int mask) {
        return DelayHelper.launch(scope, context, start, block, mask);
    }

    /** The ints from start up to, not including, end. */
    public static IntRange until(int start, int end) {
        return DelayHelper.range(start, end);
    }
}
