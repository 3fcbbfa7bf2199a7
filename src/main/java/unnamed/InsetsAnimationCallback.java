package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

/**
 * animationStarted is set in g and cleared in i, f or run. dispatchPending stays set from g until
 * f or run. lastInsets holds the newest insets until one of those applies them.
 */
public final class InsetsAnimationCallback extends pn0 implements Runnable, gq5, View.OnAttachStateChangeListener {
    public final yp8 owner;
    public boolean animationStarted;
    public sp8 lastInsets;
    public boolean dispatchPending;

    public InsetsAnimationCallback(yp8 composeInsets) {
        // The owner's t flag picks the value passed to pn0 and whether insets are returned as
        // sp8.b.
        super(!composeInsets.t ? 1 : 0);
        this.owner = composeInsets;
    }

    @Override
    public final void f(xo8 animation) {
        this.animationStarted = false;
        this.dispatchPending = false;
        sp8 lastInsets = this.lastInsets;
        // Stored insets are applied at the end only when a.b() is positive and insets arrived
        // during the animation.
        if (animation.a.b() > 0 && lastInsets != null) {
            pp8 windowInsets = lastInsets.a;
            yp8 composeInsets = this.owner;
            composeInsets.s.f(dq8.b(windowInsets.i(8)));
            composeInsets.r.f(dq8.b(windowInsets.i(8)));
            yp8.b(composeInsets, lastInsets);
        }
        // Cleared so the same insets are never applied twice.
        this.lastInsets = null;
    }

    @Override
    public final void g(xo8 animation) {
        this.animationStarted = true;
        this.dispatchPending = true;
    }

    @Override
    public final sp8 h(sp8 windowInsets, List list) {
        yp8 composeInsets = this.owner;
        // Each progress frame's insets go straight to the owner.
        yp8.b(composeInsets, windowInsets);
        if (composeInsets.t) {
            sp8 CONSUMED = sp8.b;
            return CONSUMED;
        }
        return windowInsets;
    }

    @Override
    public final at5 i(xo8 animation, at5 bounds) {
        this.animationStarted = false;
        return bounds;
    }

    @Override
    public final sp8 t(View activeView, sp8 activeInsets) {
        // Kept so f or run can apply them once the animation settles.
        this.lastInsets = activeInsets;
        yp8 composeInsets = this.owner;
        bh8 insetsState = composeInsets.r;
        pp8 insetsImpl = activeInsets.a;
        // r follows every insets change. s and the owner update only while no animation is
        // pending.
        insetsState.f(dq8.b(insetsImpl.i(8)));
        if (this.animationStarted) {
            // On API 30 the pending insets are applied later from run().
            if (Build.VERSION.SDK_INT == 30) {
                activeView.post(this);
            }
        } else if (!this.dispatchPending) {
            composeInsets.s.f(dq8.b(insetsImpl.i(8)));
            yp8.b(composeInsets, activeInsets);
        }
        // When the owner's t is set, sp8.b is returned so these insets do not reach child views.
        if (composeInsets.t) {
            sp8 CONSUMED = sp8.b;
            return CONSUMED;
        }
        return activeInsets;
    }

    @Override
    public final void onViewAttachedToWindow(View activeView) {
        // Requests a fresh dispatch on attach so t runs with current insets.
        activeView.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View activeView) {
    }

    @Override
    public final void run() {
        // Does nothing if i or f already cleared animationStarted before this posted run executed.
        if (this.animationStarted) {
            this.animationStarted = false;
            this.dispatchPending = false;
            sp8 insets = this.lastInsets;
            if (insets != null) {
                yp8 composeInsets = this.owner;
                composeInsets.s.f(dq8.b(insets.a.i(8)));
                yp8.b(composeInsets, insets);
                this.lastInsets = null;
            }
        }
    }
}
