package unnamed;

import java.util.Collections;
import java.util.Set;

/** Kotlin's buildSet in two steps: createSetBuilder(), fill it, then build() for a read-only set. */
public final class SetBuilders {
    private SetBuilders() {
    }

    public static SetBuilder createSetBuilder() {
        return new SetBuilder();
    }

    public static Set build(SetBuilder builder) {
        return Collections.unmodifiableSet(builder);
    }
}
