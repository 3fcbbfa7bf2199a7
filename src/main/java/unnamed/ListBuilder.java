package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** A mutable copy of a PersistentListValue (Compose's PersistentList.Builder). */
public final class ListBuilder extends ArrayList {
    public ListBuilder(Collection elements) {
        super(elements);
    }

    /** The elements as they stand now, as an unmodifiable value. */
    public PersistentListValue build() {
        return new PersistentListValue(this);
    }
}
