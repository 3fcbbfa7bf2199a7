package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;

/**
 * The job of a launched coroutine: a kotlinx.coroutines job, so isActive, completion listeners,
 * cancellation and children behave as kotlinx's own. It is also the scope and the completion that
 * the launched block receives. A block started lazily runs when the job is started or joined.
 */
public class ContentBitmapJob extends AbstractCoroutine<Object> implements Continuation2, CoroutineScope2 {
    private Function2 lazyBlock;

    public ContentBitmapJob(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    /** Starts block in this job's scope as start says. */
    public final void startBlock(CoroutineStart start, Object block) {
        Function2 bridge = new BlockBridge(block);
        if (start == CoroutineStart.LAZY) {
            lazyBlock = bridge;
        } else {
            start(start, this, bridge);
        }
    }

    @Override
    protected void onStart() {
        Function2 block = lazyBlock;
        if (block != null) {
            lazyBlock = null;
            CoroutineStart.DEFAULT.invoke(block, this, this);
        }
    }

    /**
     * Runs handler, a project one-argument function, once this job completes, with the failure or
     * null; the handle removes it again.
     */
    public final DisposableHandle invokeOnCompletion(Emitter handler) {
        return invokeOnCompletion((Function1<Throwable, Unit>) cause -> {
            handler.invoke(cause);
            return Unit.INSTANCE;
        });
    }

    /** A failure that no parent takes goes to the context's exception handler, as in launch. */
    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    /**
     * Lets kotlinx start a project block: the block receives the scope (as a CoroutineScope2) and
     * a Continuation2 that resumes kotlinx's own continuation.
     */
    static final class BlockBridge implements Function2<Object, Object, Object> {
        private final Function2 block;

        BlockBridge(Object block) {
            this.block = (Function2) block;
        }

        @Override
        public Object invoke(Object receiver, Object continuation) {
            Continuation completion = (Continuation) continuation;
            Continuation2 target = continuation instanceof Continuation2 ? (Continuation2) continuation : new Continuation2() {
                @Override
                public CoroutineContext getContext() {
                    return completion.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    completion.resumeWith(result);
                }
            };
            Object scope = receiver instanceof CoroutineScope2 || !(receiver instanceof kotlinx.coroutines.CoroutineScope)
                    ? receiver : new AppCardScope(((kotlinx.coroutines.CoroutineScope) receiver).getCoroutineContext());
            return block.invoke(scope, target);
        }
    }
}
