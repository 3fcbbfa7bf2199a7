package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/**
 * Start/end callback of an animated drawable (and of a ViewAnimatorSet, which passes a null
 * drawable): runs the given supplier, if any, when the animation starts and when it ends.
 */
public class AnimationCallback extends Animatable2.AnimationCallback {
    private final ValueSupplier onStart;
    private final ValueSupplier onEnd;

    public AnimationCallback(ValueSupplier onStart, ValueSupplier onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        if (onStart != null) {
            onStart.get();
        }
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        if (onEnd != null) {
            onEnd.get();
        }
    }
}
