/*
 * Draws the graphics layer of each item in the animator's disappearing list, each moved to that
 * item's final offset, and then draws the node's own content over them. On attach the node
 * registers itself as the animator's displaying node. On detach it makes the animator release
 * everything, clears its key map and sets the first visible index to -1. Equality and hash depend
 * only on the animator, so two nodes holding equal animators compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends ModifierNode implements DrawNode {
   public DisappearingItemsAnimator animator;

   @Override
   public void onAttach() {
      this.animator.displayingNode = this;
   }

   @Override
   public void onDetach() {
      DisappearingItemsAnimator animator = this.animator;
      animator.releaseAll();
      animator.keyIndexMap = null;
      animator.firstVisibleIndex = -1;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisplayingDisappearingItemsNode)) {
         return false;
      } else {
         DisplayingDisappearingItemsNode node = (DisplayingDisappearingItemsNode)other;
         return Equality.areEqual(this.animator, node.animator);
      }
   }

   @Override
   public int hashCode() {
      return this.animator.hashCode();
   }

   @Override
   public void draw(ContentDrawScope drawScope) {
      NodeDrawScope scope = (NodeDrawScope) drawScope;
      CanvasScope canvas = scope.canvas;
      ArrayList items = this.animator.disappearingItems;
      int size = items.size();

      for(int index = 0; index < size; ++index) {
         ItemAnimation item = (ItemAnimation)items.get(index);
         ImageSnapshot layer = item.layer;
         if (layer != null) {
            // Each layer is moved by the gap between the item's final offset and the layer's own
            // top-left. For example, a final x of 120 and a layer x of 100 give dx 20.
            long offset = item.finalOffset;
            long layerOffset = layer.topLeft;
            // Packed offsets: x in the high 32 bits, y in the low 32 bits
            float dx = (float)((int)(offset >> 32)) - (float)((int)(layerOffset >> 32));
            float dy = (float)((int)(4294967295L & offset)) - (float)((int)(layerOffset & 4294967295L));
            ((CanvasTransform)canvas.drawContext.transform).translate(dx, dy);

            // The finally block undoes the translation, so a draw that throws cannot leave later
            // items or the content shifted.
            try {
               ServiceLocator.drawLayer(scope, layer);
            } finally {
               ((CanvasTransform)canvas.drawContext.transform).translate(-dx, -dy);
            }
         }
      }

      scope.drawContent();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("DisplayingDisappearingItemsNode(animator=");
      builder.append(this.animator);
      builder.append(')');
      return builder.toString();
   }
}
