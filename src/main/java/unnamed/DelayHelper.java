package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;

/**
 * Launching coroutines from the project's code, handed on to kotlinx.coroutines.
 */
public final class DelayHelper {
    private DelayHelper() {
    }

    /**
     * Launches block (a suspend lambda taking the scope) in scope plus context and returns its
     * job. Bit 1 of mask means "no context given", bit 2 "default start", as in Kotlin's calls
     * with default arguments.
     */
    public static ContentBitmapJob launch(Object scope, Object context, Object start, Object block, int mask) {
        CoroutineContext extra = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        CoroutineStart mode = (mask & 2) != 0 ? CoroutineStart.DEFAULT : startOf(start);
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext((CoroutineScope) scope, extra);
        ContentBitmapJob job = new ContentBitmapJob(newContext, mode != CoroutineStart.LAZY);
        job.startBlock(mode, block);
        return job;
    }

    /** The kotlinx start mode named by start: a CoroutineStart or an enum of the same names. */
    static CoroutineStart startOf(Object start) {
        if (start == null) {
            return CoroutineStart.DEFAULT;
        }
        if (start instanceof CoroutineStart) {
            return (CoroutineStart) start;
        }
        return CoroutineStart.valueOf(((Enum) start).name());
    }

    /** A new active job with no parent. */
    public static ParentJob newJob() {
        return new ParentJob(null);
    }

    /** The delay source of context: its dispatcher when it schedules timed work, else the default one. */
    public static Delay delayOf(CoroutineContext context) {
        return DelayKt.getDelay(context);
    }

    /** The ints from start up to, not including, end (Kotlin's start until end). */
    public static IntRange range(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** A read-only copy of values, in the same order, that later changes to values do not reach. */
    public static <K, V> Map<K, V> freeze(Map<K, V> values) {
        return values.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }
}
