package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** Derived state flows. */
public final class Flows {
    private Flows() {
    }

    /** A state flow of transform(first's value, second's value), recomputed as either changes. */
    public static StateFlow<Object> combine(StateFlow<?> first, StateFlow<?> second, Function2 transform) {
        return new TransformingFlow(Arrays.<StateFlow<?>>asList(first, second), values -> {
            List<?> both = (List<?>) values;
            return transform.invoke(both.get(0), both.get(1));
        });
    }
}
