package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Log message of the feed asset prefetcher (kind 0: how many assets a prefetch starts with).
 */
public final class PrefetchMessage implements Function0<String> {
    public final int kind;
    public final List<?> items;

    public PrefetchMessage(int kind, List<?> items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public String invoke() {
        return "Prefetching " + items.size() + " feed assets";
    }
}
