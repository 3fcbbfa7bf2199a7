package unnamed;

import android.view.View;

/**
 * The one listener that every animator of a ViewAnimatorSet reports to: it tells the set's
 * callback once when the first animator starts and once when the last one has ended, then lets
 * the set start again.
 */
public final class ListenerProxy {
    public final ViewAnimatorSet set;

    public boolean startReported;

    public int endedCount;

    public ListenerProxy(ViewAnimatorSet set) {
        this.set = set;
    }

    public final void onAnimationStart(View view) {
        if (this.startReported) {
            return;
        }
        this.startReported = true;
        AnimationCallback listener = this.set.listener;
        if (listener != null) {
            listener.onAnimationStart(null);
        }
    }

    public final void onAnimationEnd(View view) {
        this.endedCount++;
        if (this.endedCount != this.set.animators.size()) {
            return;
        }
        AnimationCallback listener = this.set.listener;
        if (listener != null) {
            listener.onAnimationEnd(null);
        }
        this.endedCount = 0;
        this.startReported = false;
        this.set.started = false;
    }
}
