/*
 * Signals a close by offering a unit value to its own buffered channel without waiting.
 */
package unnamed;

public final class ChannelSignal implements Event2 {
   public final BufferedMessageChannel channel = RectUtils.createChannel(0, 7, null);

   @Override
   public final void close() {
      this.channel.trySend(UnitValue.INSTANCE);
   }
}
