/*
 * Shows an ItemSet as a read-only java.util.Set; AbstractSet builds contains and the other reads
 * on iterator and size.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** An ItemSet seen as a java.util.Set (Compose's ScatterSet.asSet()); readers may scan set directly. */
public class ItemSetWrapper extends AbstractSet<Object> {
    public final ItemSet set;

    public ItemSetWrapper(ItemSet set) {
        this.set = set;
    }

    @Override
    public Iterator<Object> iterator() {
        List<Object> used = new ArrayList<>();
        for (int slot = 0; slot < set.elements.length; slot++) {
            // A slot is in use when its byte is below 128; for example, slot 10 reads bits 16 to
            // 23 of metadata[1].
            if ((int) (set.metadata[slot >> 3] >>> ((slot & 7) << 3) & 0xFF) < 128) {
                used.add(set.elements[slot]);
            }
        }
        return used.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
