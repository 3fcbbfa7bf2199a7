package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * The frame clock of a coroutine context (Compose's MonotonicFrameClock): withFrame runs onFrame
 * at the next frame, with the frame time in nanoseconds, and answers its result. The stand-in
 * has no display, so the next frame is the current time.
 */
public final class FrameClock {
    private static final FrameClock INSTANCE = new FrameClock();

    private FrameClock() {
    }

    /** The clock that frames the coroutines of context. */
    public static FrameClock of(CoroutineContext context) {
        return INSTANCE;
    }

    public Object withFrame(Function1 onFrame, Continuation2 continuation) {
        return onFrame.invoke(System.nanoTime());
    }
}
