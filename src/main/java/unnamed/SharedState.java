package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A value shared between threads: by default a concurrent map of caches (for example per
 * descriptor), or a flag, or a component handed in by the kind of its owner.
 */
public final class SharedState {
    public final int kind;
    public final Object value;

    public SharedState() {
        this.kind = 0;
        this.value = new ConcurrentHashMap();
    }

    public SharedState(boolean flag) {
        this.kind = 0;
        this.value = new AtomicBoolean(flag);
    }

    public SharedState(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public String toString() {
        return "SharedState(" + value + ")";
    }
}
