package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProduceKt;

/** Coroutine builders as the project's state machines call them: kotlinx's produce. */
public final class Builders {
    private Builders() {
    }

    /**
     * Starts block (a suspend function of its ProducerScope) as a child of scope, sending into a
     * channel of the given capacity (-1 conflated, 0 rendezvous), and returns that channel. mask
     * is the defaulted arguments (the context: the scope's own).
     */
    @SuppressWarnings("unchecked")
    public static ProducedChannel produce(CoroutineScope scope, int capacity, Function2 block, int mask) {
        return new ProducedChannel(ProduceKt.produce(scope, EmptyCoroutineContext.INSTANCE, capacity, block));
    }
}
