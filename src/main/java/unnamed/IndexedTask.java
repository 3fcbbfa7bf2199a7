package unnamed;

import android.view.SurfaceView;

/**
 * Task posted to the main thread; kind 8 syncs a resized surface and then runs the next step.
 */
public final class IndexedTask implements Runnable {
    public final SurfaceSyncHelper helper;
    public final SurfaceView surfaceView;
    public final Runnable next;
    public final int kind;

    public IndexedTask(SurfaceSyncHelper helper, SurfaceView surfaceView, Runnable next, int kind) {
        this.helper = helper;
        this.surfaceView = surfaceView;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 8) {
            this.helper.sync(this.surfaceView, this.next);
        } else {
            this.next.run();
        }
    }
}
