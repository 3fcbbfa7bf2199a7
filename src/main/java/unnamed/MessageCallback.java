package unnamed;

import io.ably.lib.types.Message;

/**
 * Receives the messages of a real-time channel.
 */
public interface MessageCallback {
    void onMessage(Message message);
}
