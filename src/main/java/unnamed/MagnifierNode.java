/*
 * Keeps a MagnifierState in step with the node's layout and drawing. While the node is attached,
 * the state sits in the container's states collection: onAttach adds it, and onDetach clears its
 * geometry, returns any snapshot to the ImageFactory and removes it. Position, size and window id
 * come from onGloballyPositioned, and also from onPlaced while no size is recorded. draw renders
 * the content into an image snapshot when the area is at least one pixel, and every draw ends by
 * launching a new job.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class MagnifierNode extends ModifierNode implements CompositionLocalConsumer, GloballyPositionedNode, PlacementAwareNode, DrawNode, TraversableNode, ObserverNode {

   public MagnifierContainer container;
   public final MagnifierState magnifierState = new MagnifierState();
   public Job job;


   public MagnifierNode(MagnifierContainer container) {
      // The float state starts at 0 before the node is attached.
      this.magnifierState.floatState.setFloatValue(0.0F);
      this.container = container;
   }

   @Override
   public final boolean shouldAutoInvalidate() {
      return false;
   }

   @Override
   public final void onAttach() {
      MagnifierContainer container = this.container;
      MagnifierState state = this.magnifierState;
      container.states.add(state);
      Context context = (Context)ServiceLocator.lookup(this, ViewKeys.context);
      MainViewModel owner;

      // Unwraps ContextWrapper layers until a MainViewModel is found, or until a context that is
      // not a wrapper ends the search with null. A wrapper around a wrapper around a MainViewModel
      // is found on the third check.
      while(true) {
         if(context instanceof MainViewModel) {
            owner = (MainViewModel)context;
            break;
         }

         if(!(context instanceof ContextWrapper)) {
            owner = null;
            break;
         }

         ContextWrapper wrapper = (ContextWrapper)context;
         Context baseContext = wrapper.getBaseContext();
         context = baseContext;
      }

      // The task is launched only when the search found an owner; read observation starts in
      // either case.
      if(owner != null) {
         CoroutineScope scope = this.coroutineScope();
         IndexedSuspendTask task = new IndexedSuspendTask(owner, this, null, 11);
         byte mode = 3;
         CoroutineLauncher.launch(scope, null, null, task, mode);
      }

      this.onObservedReadsChanged();
   }

   @Override
   public final void onDetach() {
      MagnifierState state = this.magnifierState;
      // Clears geometry with the same values as onReset. Any current snapshot then goes back to
      // the ImageFactory before the state drops its reference and leaves the container.
      state.position.setValue(new PointerPosition(9205357640488583168L));
      state.size.setValue(new Size(9205357640488583168L));
      state.drawing = false;
      ImageSnapshot snapshot = state.currentSnapshot();
      if(snapshot != null) {
         ImageFactory factory = (ImageFactory)ServiceLocator.lookup(this, ImageKeys.imageFactory);
         factory.release(snapshot);
      }

      state.snapshot.setValue((Object)null);
      MagnifierContainer container = this.container;
      MagnifierState current = this.magnifierState;
      container.states.remove(current);
   }

   @Override
   public final void onReset() {
      MagnifierState state = this.magnifierState;
      state.position.setValue(new PointerPosition(9205357640488583168L));
      state.size.setValue(new Size(9205357640488583168L));
      state.drawing = false;
   }

   /**
    * Each call launches a separate job on the node's scope and returns it. draw calls this in its
    * finally block, so every draw starts one.
    */
   public final Job startJob() {
      CoroutineScope scope = this.coroutineScope();
      ResumableJob task = new ResumableJob(15, null, this);
      byte mode = 3;
      return CoroutineLauncher.launch(scope, null, null, task, mode);
   }

   @Override
   public final void onGloballyPositioned(Coordinates coordinates) {
      // Geometry is updated only while attached; the position stored is the window position of
      // local offset 0L.
      if(isAttached) {
         long position = coordinates.localToWindow(0L);
         MagnifierState state = this.magnifierState;
         state.position.setValue(new PointerPosition(position));
         long size = SizeUtils.toSize(coordinates.getSize());
         state.size.setValue(new Size(size));
         View view = (View)ServiceLocator.lookup(this, ViewKeys.view);
         state.windowId = view.getWindowId();
      }

   }

   @Override
   public final void onPlaced(Coordinates layout) {
      MagnifierState state = this.magnifierState;
      ClientFactory observer = null;
      SnapshotHandle snapshot = AndroidUtils.currentSnapshot();
      if(snapshot != null) {
         observer = snapshot.readObserver();
      }

      // The check and the updates run between enterSnapshot and exitSnapshot, and the finally
      // block restores the previous snapshot and read observer even if a lookup throws.
      SnapshotHandle previous = AndroidUtils.enterSnapshot(snapshot);

      try {
         // both packed halves NaN: no size recorded yet
         if((state.packedSize() & 0x7fffffff7fffffffL) == 9205357640488583168L && isAttached) {
            long position = layout.localToWindow(0L);
            state.position.setValue(new PointerPosition(position));
            long size = SizeUtils.toSize(layout.getSize());
            state.size.setValue(new Size(size));
            View view = (View)ServiceLocator.lookup(this, ViewKeys.view);
            state.windowId = view.getWindowId();
         }
      } finally {
         AndroidUtils.exitSnapshot(snapshot, previous, observer);
      }
   }

   @Override
   public final void onObservedReadsChanged() {
      IndexedAction action = new IndexedAction(25, this);
      Collector.observeReads(this, action);
   }

   @Override
   public final Object traverseKey() {
      return MagnifierSource.Source;
   }

   @Override
   public final void draw(ContentDrawScope scope) {
      MagnifierState state = this.magnifierState;

      try {
         // drawing stays true only while draw runs. The finally block resets it and starts a job
         // even when the node is not attached or drawing throws.
         state.drawing = true;
         if(isAttached) {
            long packedSize = scope.getSize();
            // An area whose smaller side rounds below 1 skips the snapshot and draws its content
            // directly: 0.4 by 100 rounds to 0 and skips it, while 0.6 by 100 rounds to 1 and uses
            // it.
            if(Collector.roundToInt(Size.minDimension(packedSize)) >= 1) {
               ImageFactory factory = (ImageFactory)ServiceLocator.lookup(this, ImageKeys.imageFactory);
               ImageSnapshot snapshot = state.currentSnapshot();
               // An existing snapshot is reused unless it is already released; otherwise a new one
               // from the factory is stored in the state.
               if(snapshot != null) {
                  boolean released = snapshot.released;
                  if(released) {
                     snapshot = null;
                  }

                  if(snapshot == null) {
                     snapshot = factory.create();
                     state.snapshot.setValue(snapshot);
                  }
               } else {
                  snapshot = factory.create();
                  state.snapshot.setValue(snapshot);
               }

               // recordLayer gets the snapshot and a callback built from scope and snapshot, then
               // drawSnapshot draws that snapshot into the scope.
               IndexedCallback callback = new IndexedCallback(19, scope, snapshot);
               DrawUtils.recordLayer(scope, snapshot, callback);
               ServiceLocator.drawSnapshot(scope, snapshot);
            } else {
               DrawingHelper.drawContent(scope);
            }
         }

      } finally {
         state.drawing = false;
         this.startJob();
      }
   }
}
