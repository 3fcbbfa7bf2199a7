package unnamed;

import java.util.Map;

/**
 * A saveable-state registry being saved: the states saved so far by key, and the live holders by
 * key whose states are added.
 */
public final class Transaction {
    public final Map savedStates;
    public final HashSlotMap holders;

    public Transaction(Map savedStates, HashSlotMap holders) {
        this.savedStates = savedStates;
        this.holders = holders;
    }
}
