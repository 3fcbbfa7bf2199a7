package unnamed;

/**
 * A stream of session events shared by every listener (a kotlinx shared flow, replaying none).
 */
public final class SharedStream {
    public final kotlinx.coroutines.flow.MutableSharedFlow events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
}
