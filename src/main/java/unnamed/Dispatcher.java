package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** Holds the messages handed to it, in order, until its consumer takes them from the queue. */
public final class Dispatcher {
    public final BlockingQueue<String> queue = new LinkedBlockingQueue<>();
}
