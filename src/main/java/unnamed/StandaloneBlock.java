/*
 * Wraps one Block as a row value whose equality, hash and text form all follow the wrapped block.
 * Two wrappers are equal only when their blocks are equal, and equal wrappers hash alike because
 * the hash is the block's own.
 */
package unnamed;

import io.intercom.android.sdk.blocks.lib.models.Block;

public final class StandaloneBlock implements BlockRow {
   public final Block block;

   public StandaloneBlock(Block block) {
      this.block = block;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof StandaloneBlock) {
         StandaloneBlock standalone = (StandaloneBlock)other;
         if (this.block.equals(standalone.block)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return this.block.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Standalone(block=");
      builder.append(this.block);
      builder.append(')');
      return builder.toString();
   }
}
