package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The Android view that hosts a composition. Key and touch events the composition does not
 * consume fall back to the plain View handling through handleKeyEvent / handleMotionEvent.
 */
public class HostView extends View {
    public HostView(Context context) {
        super(context);
    }

    /** View's own key dispatch, used when no focused node consumed the event. */
    public static Object handleKeyEvent(HostView view, KeyEvent event) {
        return view.dispatchToView(event);
    }

    /** View's own generic motion dispatch, used when no node consumed the event. */
    public static Object handleMotionEvent(HostView view, MotionEvent event) {
        return view.dispatchToView(event);
    }

    private boolean dispatchToView(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    private boolean dispatchToView(MotionEvent event) {
        return super.dispatchGenericMotionEvent(event);
    }
}
