package unnamed;

import java.util.List;

/**
 * A list of a protobuf message's repeated field: mutable until made immutable, and able to hand
 * out a mutable copy with room for more elements.
 */
public interface ObjectSubList extends List {

    /** A mutable copy of this list whose storage holds at least capacity elements. */
    ObjectSubList subList(int capacity);
}
