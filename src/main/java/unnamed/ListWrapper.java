package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a list as a collection (to seed other collections). */
public final class ListWrapper extends AbstractList<Object> {
    private final List<?> list;

    public ListWrapper(List<?> list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
