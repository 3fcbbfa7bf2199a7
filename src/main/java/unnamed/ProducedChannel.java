package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.selects.SelectClause1;

/**
 * The channel that a producer started by Builders.produce sends into (kotlinx's ReceiveChannel),
 * with its select clauses as the project's select loops ask for them.
 */
public final class ProducedChannel {
    public final ReceiveChannel<Object> channel;

    public ProducedChannel(ReceiveChannel<Object> channel) {
        this.channel = channel;
    }

    /** Chooses the next element, or the channel's close, as a kotlinx ChannelResult. */
    public SelectClause1<?> onReceiveCatching() {
        return channel.getOnReceiveCatching();
    }

    /** Chooses the next element. */
    public SelectClause1<Object> onReceive() {
        return channel.getOnReceive();
    }

    /** Cancels the producer (null: the default cause); the channel takes no more elements. */
    public void cancel(CancellationException cause) {
        channel.cancel(cause);
    }
}
