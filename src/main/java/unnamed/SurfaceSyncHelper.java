package unnamed;

import android.view.SurfaceView;

/**
 * Keeps a resized video surface in step with the window: the follow-up action runs once the
 * surface has been asked to redraw at its new size.
 */
public final class SurfaceSyncHelper {
    public final void sync(SurfaceView surfaceView, Runnable then) {
        surfaceView.invalidate();
        surfaceView.post(then);
    }
}
