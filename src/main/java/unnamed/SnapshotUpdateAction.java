/*
 * A two-argument callback that gives a canvas and a layer to a coordinator and runs an update
 * block while snapshot reads are observed. When the coordinator's layout node is attached, it
 * stores the canvas and layer on the coordinator and runs the block through the owner's snapshot
 * observer, with the coordinator as the observation scope and a default change callback. For a
 * detached node it only sets layerDrawSkipped.
 */
package unnamed;

public final class SnapshotUpdateAction extends ArityLambda implements Lambda2 {
   public final LayerCoordinator coordinator;
   public final LayerDrawBlock updateBlock;

   public SnapshotUpdateAction(LayerCoordinator coordinator, LayerDrawBlock updateBlock) {
      super(2);
      this.coordinator = coordinator;
      this.updateBlock = updateBlock;
   }

   @Override
   public Object invoke(Object canvasArg, Object layerArg) {
      DrawCanvas canvas = (DrawCanvas)canvasArg;
      ImageSnapshot layer = (ImageSnapshot)layerArg;
      LayerCoordinator coordinator = this.coordinator;
      ComposeNode node = coordinator.layoutNode;
      if (node.isAttached()) {
         coordinator.drawCanvas = canvas;
         coordinator.drawLayer = layer;
         SnapshotObserver snapshotObserver = OwnerView.of(node).getSnapshotObserver();
         LayerParams sharedParams = LayerCoordinator.SHARED_PARAMS;
         InvalidationCallback onChanged = InvalidationCallback.DEFAULT;
         LayerDrawBlock updateBlock = this.updateBlock;
         snapshotObserver.observer.observeReads(coordinator, onChanged, updateBlock);
         // Clearing the flag after the observed run records that this draw took place.
         coordinator.layerDrawSkipped = false;
      } else {
         coordinator.layerDrawSkipped = true;
      }

      return UnitValue.INSTANCE;
   }
}
