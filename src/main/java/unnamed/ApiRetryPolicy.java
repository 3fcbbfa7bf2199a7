package unnamed;

/**
 * The service client's view of the feed cards (ModuleFactory's default case): the CardSink whose
 * state holds the cards the feeds last loaded.
 */
public final class ApiRetryPolicy {
    public final CardSink cards;

    public ApiRetryPolicy(CardSink cards) {
        this.cards = cards;
    }
}
