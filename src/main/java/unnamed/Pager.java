package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The items a paged list has loaded so far; snapshot() is a fixed copy of them.
 */
public final class Pager {
    private final List<Object> items = new ArrayList<>();

    public synchronized void append(List<?> page) {
        this.items.addAll(page);
    }

    public synchronized List<Object> snapshot() {
        return Collections.unmodifiableList(new ArrayList<>(this.items));
    }
}
