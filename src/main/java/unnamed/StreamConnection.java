package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.internal.http2.PushObserver;

/**
 * An HTTP/2 connection's push side: the observer asked about pushed streams, the frame writer and
 * the ids of pushed streams still being handled (pushRequests; change it only while holding this
 * connection's lock).
 */
public final class StreamConnection {
    public final PushObserver pushObserver;
    public final StreamWriter writer;
    public final Set<Integer> pushRequests = new LinkedHashSet<>();

    public StreamConnection(PushObserver pushObserver, StreamWriter writer) {
        this.pushObserver = pushObserver;
        this.writer = writer;
    }
}
