package unnamed;

import java.util.ArrayList;

/** A mutable list of UI state entries (Compose's state list); ListView shows a range of it. */
public class StateList extends ArrayList {
    /** The record that writes of this list's contents go through. */
    public final StateListRecord firstRecord = new StateListRecord(this);

    /** Counts the structural changes made so far (ListView checks it to detect changes made elsewhere). */
    public int modification() {
        return this.modCount;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
    }
}
