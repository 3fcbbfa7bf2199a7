package unnamed;

/**
 * One entry of a store feed (a card, a banner, a row of categories...). key() identifies the entry
 * within its feed, for list keys.
 */
public interface FeedItem {
    String key();
}
