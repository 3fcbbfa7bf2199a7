package unnamed;

import java.util.ArrayList;

/**
 * Write side of applied composition changes (Compose's SlotWriter): the slot values written so far
 * and the ints operations push (such as a slot's index).
 */
public final class Writer {
    public final ArrayList<Object> slots = new ArrayList<>();
    public final ArrayList<Integer> pushed = new ArrayList<>();

    /** Index of value among the written slots, -1 when absent. */
    public int indexOf(Object value) {
        return slots.indexOf(value);
    }

    public void push(int value) {
        pushed.add(value);
    }
}
