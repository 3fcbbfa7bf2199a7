/*
 * Both helpers hand the block to the given dispatcher with the FileValidator singleton as the
 * first argument, differing only in dispatch versus dispatchSuspend.
 */
package unnamed;

public abstract class DispatcherUtils {
   public static Object runOnDispatcher(TaskDispatcher dispatcher, Continuation3 block) {
      return dispatcher.dispatch(FileValidator.getInstance(), block);
   }

   public static Object runOnDispatcherSuspend(TaskDispatcher dispatcher, Callback block) {
      return dispatcher.dispatchSuspend(FileValidator.getInstance(), block);
   }
}
