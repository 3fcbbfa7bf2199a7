package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import java.lang.ref.WeakReference;

/**
 * Drives the property animator of one view, which it holds weakly: every call does nothing once
 * the view is gone.
 */
public final class ViewAnimator {
    public final WeakReference viewRef;

    public ViewAnimator(View view) {
        this.viewRef = new WeakReference(view);
    }

    public final void setDuration(long duration) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void cancel() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    /** Reports the view's animation start and end (a cancel ends it too) to the proxy; null detaches it. */
    public final void setListener(final ListenerProxy proxy) {
        final View view = (View) this.viewRef.get();
        if (view == null) {
            return;
        }
        if (proxy == null) {
            view.animate().setListener(null);
            return;
        }
        view.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                proxy.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                proxy.onAnimationEnd(view);
            }
        });
    }
}
