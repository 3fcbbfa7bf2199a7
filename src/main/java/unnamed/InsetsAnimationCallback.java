package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * animationStarted is set in onPrepare and cleared in onStart, onEnd or run. dispatchPending stays set from onPrepare until
 * onEnd or run. lastInsets holds the newest insets until one of those applies them.
 */
public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback implements Runnable, View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    public final WindowInsetsHolder owner;
    public boolean animationStarted;
    public WindowInsets lastInsets;
    public boolean dispatchPending;

    public InsetsAnimationCallback(WindowInsetsHolder composeInsets) {
        // The owner's consumes flag picks the dispatch mode and whether insets are returned as
        // WindowInsets.CONSUMED.
        super(!composeInsets.consumes ? 1 : 0);
        this.owner = composeInsets;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        this.animationStarted = false;
        this.dispatchPending = false;
        WindowInsets lastInsets = this.lastInsets;
        // Stored insets are applied at the end only when the duration is positive and insets arrived
        // during the animation.
        if (animation.getDurationMillis() > 0 && lastInsets != null) {
            WindowInsets windowInsets = lastInsets;
            WindowInsetsHolder composeInsets = this.owner;
            composeInsets.imeAnimationTarget.setValue(EdgeInsets.fromInsets(windowInsets.getInsets(8)));
            composeInsets.imeAnimationSource.setValue(EdgeInsets.fromInsets(windowInsets.getInsets(8)));
            WindowInsetsHolder.update(composeInsets, lastInsets);
        }
        // Cleared so the same insets are never applied twice.
        this.lastInsets = null;
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation animation) {
        this.animationStarted = true;
        this.dispatchPending = true;
    }

    @Override
    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        WindowInsetsHolder composeInsets = this.owner;
        // Each progress frame's insets go straight to the owner.
        WindowInsetsHolder.update(composeInsets, windowInsets);
        if (composeInsets.consumes) {
            return WindowInsets.CONSUMED;
        }
        return windowInsets;
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        this.animationStarted = false;
        return bounds;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View activeView, WindowInsets activeInsets) {
        // Kept so onEnd or run can apply them once the animation settles.
        this.lastInsets = activeInsets;
        WindowInsetsHolder composeInsets = this.owner;
        ValueInsets insetsState = composeInsets.imeAnimationTarget;
        // The animation target follows every insets change. The source and the owner update only
        // while no animation is pending.
        insetsState.setValue(EdgeInsets.fromInsets(activeInsets.getInsets(8)));
        if (this.animationStarted) {
            // On API 30 the pending insets are applied later from run().
            if (Build.VERSION.SDK_INT == 30) {
                activeView.post(this);
            }
        } else if (!this.dispatchPending) {
            composeInsets.imeAnimationSource.setValue(EdgeInsets.fromInsets(activeInsets.getInsets(8)));
            WindowInsetsHolder.update(composeInsets, activeInsets);
        }
        // When the owner consumes insets, WindowInsets.CONSUMED is returned so these insets do not reach child views.
        if (composeInsets.consumes) {
            return WindowInsets.CONSUMED;
        }
        return activeInsets;
    }

    @Override
    public final void onViewAttachedToWindow(View activeView) {
        // Requests a fresh dispatch on attach so onApplyWindowInsets runs with current insets.
        activeView.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View activeView) {
    }

    @Override
    public final void run() {
        // Does nothing if onStart or onEnd already cleared animationStarted before this posted run executed.
        if (this.animationStarted) {
            this.animationStarted = false;
            this.dispatchPending = false;
            WindowInsets insets = this.lastInsets;
            if (insets != null) {
                WindowInsetsHolder composeInsets = this.owner;
                composeInsets.imeAnimationSource.setValue(EdgeInsets.fromInsets(insets.getInsets(8)));
                WindowInsetsHolder.update(composeInsets, insets);
                this.lastInsets = null;
            }
        }
    }
}
