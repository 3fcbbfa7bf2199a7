/*
 * Builds an event hub around a ConnectivityCheckState. The constructor takes the hub's scheduler,
 * dispatcher, gate and work scope from that state, creates two channels and registers a JVM
 * shutdown hook. sendEvent then pushes each event onto the event channel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class EventHub {
    public final MessageChannel eventChannel;
    public final LazyValue eventFlow;
    public final ConnectivityCheckState component;
    public boolean closed;
    public final EventDispatcher dispatcher;
    public final AtomicInteger pendingCount;
    public final Gate scope;
    public final WorkScope repository;
    public final SharedState scheduler;
    public final MessageChannel resultChannel;
    public final AtomicInteger refCount;
    public boolean started;

    public EventHub(ConnectivityCheckState conditionEvaluatorState) {
        AtomicInteger pendingCount = new AtomicInteger(0);
        NetworkState networkState = conditionEvaluatorState.networkState;
        SharedState scheduler = new SharedState(21, networkState);
        EventDispatcher dispatcher = new EventDispatcher(networkState.dispatcher);
        Gate scope = conditionEvaluatorState.gate();
        WorkScope repository = conditionEvaluatorState.scope;
        BufferedMessageChannel eventChannel = RectUtils.createChannel(Integer.MAX_VALUE, 6, null);
        BufferedMessageChannel resultChannel = RectUtils.createChannel(Integer.MAX_VALUE, 6, null);
        this.component = conditionEvaluatorState;
        this.pendingCount = pendingCount;
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.repository = repository;
        this.eventChannel = eventChannel;
        this.resultChannel = resultChannel;
        this.refCount = new AtomicInteger(1);
        this.eventFlow = new LazyValue(new LazyInit(5, this));
        this.closed = false;
        this.started = false;
        try {
            // The hook is created last, after every field has been assigned, so the ShutdownHook
            // it receives already has all of its fields set.
            Runtime.getRuntime().addShutdownHook(new ShutdownHook(1, this));
        } catch (IllegalStateException ignored) {
            // The VM is already shutting down; the hook cannot be registered.
        }
    }

    public final void sendEvent(HubEvent hubEvent) {
        // This is only a null check: a null event throws NullPointerException before its sequence
        // is touched.
        hubEvent.getClass();
        hubEvent.sequence++;
        // The event goes out wrapped in a FlushEvent tagged FlushMode.EVENT. Because the sequence
        // was raised first, the sent object carries the new value: for example, 0 becomes 1.
        // Sending the same object twice raises it once per send.
        this.eventChannel.send(new FlushEvent(FlushMode.EVENT, hubEvent));
    }
}
