/*
 * Forwards resumption to a wrapped SuspendingContinuation while carrying its own context holder;
 * as a coroutine stack frame, it names that continuation as its caller and gives no stack trace
 * element of its own.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class StackFrameContinuation implements Continuation2, CoroutineStackFrame {
   public final SuspendingContinuation continuation;
   public final CoroutineContextHolder context;

   public StackFrameContinuation(SuspendingContinuation continuation, CoroutineContextHolder context) {
      this.continuation = continuation;
      this.context = context;
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      return this.continuation;
   }

   @Override
   public final StackTraceElement getStackTraceElement() {
      return null;
   }

   /**
    * The context comes from the holder passed in, not from the wrapped continuation.
    */
   @Override
   public final CoroutineContextHolder getContext() {
      return this.context;
   }

   @Override
   public final void resumeWith(Object result) {
      this.continuation.resumeWith(result);
   }
}
