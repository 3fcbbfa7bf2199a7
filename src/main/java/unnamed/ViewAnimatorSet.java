/*
 * Groups view animators so they start and cancel together with shared settings. start sets the
 * group's duration on each animator when it is not negative, and sets the group's interpolator on
 * each target view that is still present. It also attaches the proxy listener when a listener is
 * set, then starts each view's animation. The started flag makes a second start, or a cancel
 * before start, do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class ViewAnimatorSet {
   public final ArrayList animators = new ArrayList();
   public Interpolator interpolator;
   public long duration;
   public AnimationCallback listener;
   public boolean started;
   public final ListenerProxy proxyListener;

   public ViewAnimatorSet() {
      // A value of -1 means no group duration, so each animator keeps its own.
      this.duration = -1L;
      this.proxyListener = new ListenerProxy(this);
   }

   public final void cancel() {
      if (!this.started) {
         return;
      }

      ArrayList animators = this.animators;
      int size = animators.size();
      int i = 0;
      while (i < size) {
         Object animator = animators.get(i);
         i++;
         ((ViewAnimator)animator).cancel();
      }

      this.started = false;
   }

   public final void start() {
      if (this.started) {
         return;
      }

      ArrayList animators = this.animators;
      int size = animators.size();
      int i = 0;
      while (i < size) {
         Object item = animators.get(i);
         i++;
         ViewAnimator animator = (ViewAnimator)item;
         long duration = this.duration;
         if (duration >= 0L) {
            animator.setDuration(duration);
         }

         Interpolator interpolator = this.interpolator;
         if (interpolator != null) {
            // A null reference skips that view and its interpolator.
            View view = (View)animator.viewRef.get();
            if (view != null) {
               view.animate().setInterpolator(interpolator);
            }
         }

         if (this.listener != null) {
            // Every animator reports through the one proxy bound to this group, not through the
            // listener directly.
            animator.setListener(this.proxyListener);
         }

         View target = (View)animator.viewRef.get();
         if (target != null) {
            target.animate().start();
         }
      }

      this.started = true;
   }
}
