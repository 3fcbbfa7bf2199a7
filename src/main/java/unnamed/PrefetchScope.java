package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Where a lazy list schedules the items of a nested list to be made ahead of time: count is how
 * many (-1: the default), write(index) schedules one, and scheduled() lists what was scheduled.
 */
public final class PrefetchScope {
    public final int count;
    private final List<Integer> indices = new ArrayList<>();

    public PrefetchScope(int count) {
        this.count = count;
    }

    public synchronized void write(int index) {
        this.indices.add(index);
    }

    public synchronized List<Integer> scheduled() {
        return new ArrayList<>(this.indices);
    }
}
