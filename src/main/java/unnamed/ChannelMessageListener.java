/*
 * Forwards each message received on a realtime channel to the callback that the owner holds at
 * that moment, reading owner.listener again for every message.
 */
package unnamed;

import io.ably.lib.realtime.ChannelBase;
import io.ably.lib.types.Message;

public final class ChannelMessageListener implements ChannelBase.MessageListener {
    public final ChannelOwner owner;

    public ChannelMessageListener(ChannelOwner channelOwner) {
        this.owner = channelOwner;
    }

    @Override
    public final void onMessage(Message message) {
        MessageCallback messageCallback = this.owner.listener;
        // While the owner has no callback set, incoming messages are dropped.
        if (messageCallback != null) {
            messageCallback.onMessage(message);
        }
    }
}
