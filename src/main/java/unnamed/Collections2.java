package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Small list and set builders (Kotlin's listOf, listOfNotNull, union).
 */
public final class Collections2 {

    private Collections2() {
    }

    /** A read-only list of one item. */
    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }

    /** A fixed-size list over the array. */
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    public static List listOfOne(Object item) {
        return Collections.singletonList(item);
    }

    /** An empty list for null, else a list of the one item. */
    public static List listOfNotNull(Object item) {
        return item == null ? Collections.emptyList() : Collections.singletonList(item);
    }

    /** The elements of all sets, each once, in first-seen order. */
    public static Set union(Set[] sets) {
        LinkedHashSet result = new LinkedHashSet();
        for (Set set : sets) {
            result.addAll(set);
        }
        return result;
    }

    /** An index counted past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The count or list of thread-context elements of context (kotlinx threadContextElements). */
    public static Object contextElements(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }

    /**
     * A state remembered in the composition that holds flow's newest value (Compose's
     * collectAsState): it starts at flow's current value and a collector launched while this place
     * stays composed writes each later value into it, recomposing its readers.
     */
    public static NavigationState collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof NavigationState)) {
            slot = Equality.mutableStateOf(flow.getValue());
            composer.updateRememberedValue(slot);
        }
        NavigationState state = (NavigationState) slot;
        kotlinx.coroutines.flow.FlowCollector collector = (value, continuation) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> collect =
                (scope, continuation) -> flow.collect(collector, (kotlin.coroutines.Continuation) continuation);
        Equality.launchedEffect(collect, flow);
        return state;
    }

    /** The value of a key-value pair. */
    public static Object resolve(java.util.Map.Entry entry) {
        return entry.getValue();
    }
}
