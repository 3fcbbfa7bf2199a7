/* Stand-in for Ably's ChannelBase (io.ably.lib.realtime): a real-time channel; here only its
 * listener type, through which each received message is handed on. Ably is not served. */
package io.ably.lib.realtime;

import io.ably.lib.types.Message;

public class ChannelBase {
    public interface MessageListener {
        void onMessage(Message message);
    }
}
