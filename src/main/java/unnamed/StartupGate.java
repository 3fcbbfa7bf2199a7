package unnamed;

import java.util.concurrent.CountDownLatch;

/** Holds callers back until start-up work is done: open() releases every waiter. */
public final class StartupGate {
    public final CountDownLatch latch = new CountDownLatch(1);

    public void open() {
        latch.countDown();
    }
}
