package unnamed;

/**
 * The locator's client of the store's own release (ModuleFactory's default case): the feed cards
 * (ApiRetryPolicy) and the release source (ConnectivityRequest over the "releaseApiClient", which
 * fetches v1/store/android/latest). name is the release path it asks for, as logs name it.
 */
public final class ServiceClient {
    public final ApiRetryPolicy cards;
    public final ConnectivityRequest releases;
    public final String name;

    public ServiceClient(ApiRetryPolicy cards, ConnectivityRequest releases) {
        this.cards = cards;
        this.releases = releases;
        this.name = String.valueOf(releases.getSecond());
    }

    /** Waits millis before the next ask (DelayContinuation keeps its place while it waits); gives Unit. */
    public Object delay(long millis, Continuation3 continuation) {
        DelayContinuation frame;
        if (continuation instanceof DelayContinuation && ((DelayContinuation) continuation).coroutine == this
                && (((DelayContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DelayContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DelayContinuation(this, continuation);
        }
        if (frame.label == 0) {
            frame.delayMillis = millis;
            frame.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(millis, frame) == SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED;
            }
        } else {
            CoroutineUtils.throwOnFailure(frame.result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
