/*
 * Coroutine body that, when run, has the handler of its ScopeHolder receiver update its current
 * state for the stored id with the value 1.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelCoroutine extends SuspendLambda2 implements Function2 {
    public Object data;
    public final long id;

    public ChannelCoroutine(long id, Continuation2 continuation) {
        super(2, continuation);
        this.id = id;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ChannelCoroutine channelCoroutine = new ChannelCoroutine(this.id, continuation);
        channelCoroutine.data = obj;
        return channelCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelCoroutine) create((ScopeHolder) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before any update.
        CoroutineUtils.throwOnFailure(obj);
        ChannelHandler channelHandler = ((ScopeHolder) this.data).handler;
        channelHandler.update(channelHandler.state, this.id, 1);
        return Unit.INSTANCE;
    }
}
