package unnamed;

import java.util.ArrayList;

/** A recorder of actions in two lists: pending (not yet applied) and queued (to apply next). */
public abstract class ActionBase {
    public abstract boolean hasPending();

    public abstract boolean hasQueued();

    public abstract ArrayList getPending();

    public abstract ArrayList getQueued();
}
