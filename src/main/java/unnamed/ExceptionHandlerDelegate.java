/*
 * Coroutine error handler that tags each throwable with a callback carrying its owner and context.
 * It then forwards the throwable to the handler stored under the same key in that context, or
 * rethrows it when none exists.
 */
package unnamed;

public final class ExceptionHandlerDelegate extends ContextElementBase implements ErrorHandler {
    public final ErrorOwner owner;
    public final EffectContext context;

    @Override
    public final void handle(CoroutineContextHolder coroutineContext, Throwable throwable) throws Throwable {
        EffectContext context = this.context;
        ErrorUtils.addContext(throwable, new TaggedCallback(21, owner, context));
        // Looks up the next handler under the key this element registers with.
        ErrorHandler next = (ErrorHandler) context.get(SharedKeys.handlerKey);
        if (next != null) {
            next.handle(coroutineContext, throwable);
        } else {
            throw throwable;
        }
    }

    public ExceptionHandlerDelegate(ErrorOwner owner, EffectContext callback) {
        super(SharedKeys.handlerKey);
        this.owner = owner;
        this.context = callback;
    }
}
