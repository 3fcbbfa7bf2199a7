package unnamed;

/**
 * Forwards every result to the wrapped continuation but reports its own context. The wrapped
 * continuation also serves as the caller frame.
 */
public final class ResumeContinuation implements Continuation2, StackFrame {
   public final SuspendingContinuation continuation;
   public final CoroutineContextHolder context;

   public ResumeContinuation(SuspendingContinuation continuation, CoroutineContextHolder context) {
      this.continuation = continuation;
      this.context = context;
   }

   @Override
   public final StackFrame getCallerFrame() {
      return this.continuation;
   }

   @Override
   public final CoroutineContextHolder getContext() {
      return this.context;
   }

   @Override
   public final void resumeWith(Object result) {
      this.continuation.resumeWith(result);
   }
}
