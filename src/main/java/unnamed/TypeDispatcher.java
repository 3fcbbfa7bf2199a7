/*
 * Routes values to a ValueHandler using per-handler overrides and batch handlers. dispatch drops a
 * value when the handler's override is in mode 0. When the handler is depth-limited and the
 * counter's depth is above 20, it writes only a shallow form; otherwise it calls the handler.
 * dispatchAll uses a batch handler registered for the handler, then the fallback batch if the
 * handler has no override, and otherwise dispatches the values one at a time.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class TypeDispatcher {
   public static final HandlerOverride DEFAULT_OVERRIDE = new HandlerOverride();
   public static final BatchHandler DEFAULT_BATCH;
   public final HashMap overrides = new HashMap();
   public final HashMap batchHandlers = new HashMap();
   public BatchHandler fallbackBatch;

   static {
      DEFAULT_BATCH = new BatchHandler(0);
   }

   public TypeDispatcher() {
      this.fallbackBatch = null;
   }

   /**
    * The copy gets its own maps holding the same entries, so later puts on either dispatcher do
    * not affect the other, though the override and handler objects are shared.
    */
   public TypeDispatcher(TypeDispatcher other) {
      this.overrides.putAll(other.overrides);
      this.batchHandlers.putAll(other.batchHandlers);
      this.fallbackBatch = other.fallbackBatch;
   }

   public void dispatch(ValueHandler handler, Object value, ValueHandler.Sink sink) {
      HandlerOverride override = (HandlerOverride)this.overrides.get(handler);
      if (override != null) {
         // Any mode other than 0 falls through to normal handling.
         switch(override.mode) {
         case 0:
            // mode 0 drops the value
            return;
         }
      }

      // Past the nesting limit only the shallow form is written
      if (handler.depthLimited && ((DepthCounter)DepthCounter.CURRENT.get()).depth > 20) {
         sink.writeShallow(value, handler.key);
      } else {
         handler.handle(value, sink);
      }
   }

   public void dispatchAll(ValueHandler handler, Iterator values, ValueHandler.Sink sink) {
      BatchHandler batch = (BatchHandler)this.batchHandlers.get(handler);
      if (batch != null) {
         batch.handleAll(handler, values, sink);
      } else {
         BatchHandler fallback = this.fallbackBatch;
         // A handler that has an override skips the fallback batch, so its override is still
         // applied to each value.
         if (fallback != null && !this.overrides.containsKey(handler)) {
            fallback.handleAll(handler, values, sink);
         } else {
            while(values.hasNext()) {
               this.dispatch(handler, values.next(), sink);
            }
         }
      }

   }
}
