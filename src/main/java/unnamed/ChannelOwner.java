package unnamed;

/**
 * Owns a real-time channel subscription; listener is where its messages go now (null: dropped).
 */
public final class ChannelOwner {
    public volatile MessageCallback listener;
}
