package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * The thread of one interruptible block: cancelling the block's job interrupts the thread while
 * the block runs (state 0 working, 1 finished, 2 interrupting, 3 interrupted).
 */
public final class ThreadState implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET;
    public volatile int state;
    public final Thread target = Thread.currentThread();
    public DisposableHandle cancelHandle;

    static {
        try {
            STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(ThreadState.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The job was cancelled: interrupts the thread once, while the block still runs. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current != 0) {
                return Unit.INSTANCE;
            }
            if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                target.interrupt();
                state = 3;
                return Unit.INSTANCE;
            }
        }
    }

    /** The block ended: no interrupt may reach the thread after this; a pending one is cleared. */
    public void clearInterrupt() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                    break;
                }
            } else if (current == 3) {
                Thread.interrupted();
                break;
            } else if (current != 2) {
                invalidState(current);
            }
        }
        if (cancelHandle != null) {
            cancelHandle.dispose();
        }
    }

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
