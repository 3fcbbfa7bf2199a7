package unnamed;

/**
 * The notification prompt's stored countdown: limit fresh starts are skipped in all, remaining
 * is how many skips are left (null: prompt now).
 */
public final class PromptCounter {
    public final int limit;
    public final Integer remaining;

    /** A new countdown, with all its skips left. */
    public PromptCounter(int limit) {
        this(limit, limit);
    }

    public PromptCounter(int limit, Integer remaining) {
        this.limit = limit;
        this.remaining = remaining;
    }
}
