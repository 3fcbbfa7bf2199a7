package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The global write observer of the snapshot manager (kind 5 of the first commit's lambda): a
 * write signals channel once, until the apply loop (PollBlock) has taken the signal.
 */
public final class WriteSignal implements Function1<Object, Unit> {
    private final BufferedMessageChannel channel;

    public WriteSignal(int kind, BufferedMessageChannel channel) {
        this.channel = channel;
    }

    @Override
    public Unit invoke(Object state) {
        if (InitFlag.sent.compareAndSet(false, true)) {
            channel.trySend(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
