/*
 * Flags an owning FrameSurface each time its SurfaceTexture has a new frame ready, by setting that
 * surface's frameAvailable flag.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FrameSurface owner;

    public FrameAvailableListener(FrameSurface owner) {
        this.owner = owner;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        FrameSurface frameSurface = this.owner;
        // An AtomicBoolean is used because SurfaceTexture may deliver this callback on a thread
        // other than the one that reads the flag.
        AtomicBoolean atomicBoolean = frameSurface.frameAvailable;
        atomicBoolean.set(true);
    }
}
