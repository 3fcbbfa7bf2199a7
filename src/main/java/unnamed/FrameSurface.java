package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Surface whose texture tells, through frameAvailable, that a new frame can be drawn.
 */
public final class FrameSurface {
    public final AtomicBoolean frameAvailable = new AtomicBoolean();
}
