package unnamed;


/**
 * One entry of a cache: a cached value with its extras and its size, or a request waiting for its
 * answer together with the continuation to resume with it.
 */
import java.util.Map;

public final class CacheEntry {
    public final Object value;
    public final Map extras;
    public final long size;
    public final Object request;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public CacheEntry(Object value, Map extras, long size) {
        this.value = value;
        this.extras = extras;
        this.size = size;
        this.request = null;
        this.continuation = null;
    }

    public CacheEntry(Object request, kotlinx.coroutines.CancellableContinuation continuation) {
        this.value = null;
        this.extras = null;
        this.size = 0;
        this.request = request;
        this.continuation = continuation;
    }

    @Override
    public String toString() {
        return request != null ? "CacheEntry(request=" + request + ")" : "CacheEntry(value=" + value + ", size=" + size + ")";
    }
}
