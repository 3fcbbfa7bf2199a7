/*
 * Keeps two ordered lists of ActionEntry records, pending and queued, each appended to by its own
 * add method and exposed directly through the ActionBase getters. The emptiness checks read the
 * same lists, so an entry added through either add method is seen at once by hasPending or
 * hasQueued.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActionQueue extends ActionBase {
  public final ArrayList entries = new ArrayList();
  public final HashMap indexMap;
  public final ArrayList keys;
  public final HashMap keyMap = new HashMap();
  public final ArrayList values = new ArrayList();
  public final ArrayList queued;
  public final ArrayList pending;
  public int firstIndex;
  public int secondIndex;
  public StateEntry state;

  public ActionQueue() {
    super();
    ArrayList localArrayList;
    localArrayList = new java.util.ArrayList();
    this.indexMap = new java.util.HashMap();
    this.keys = localArrayList;
    localArrayList = new java.util.ArrayList();
    this.queued = localArrayList;
    localArrayList = new java.util.ArrayList();
    this.pending = localArrayList;
  }

  @Override
  public final boolean hasPending() {
    // XOR with true negates isEmpty, so this is true when at least one entry is present.
    return pending.isEmpty() ^ true;
  }

  @Override
  public final boolean hasQueued() {
    return queued.isEmpty() ^ true;
  }

  @Override
  public final java.util.ArrayList getPending() {
    // Returns the live list, so callers that modify it change this queue's state.
    return this.pending;

  }

  @Override
  public final java.util.ArrayList getQueued() {
    return this.queued;
  }

  public final void addPending(ActionType type, Object... varargs) {
    pending.add(new ActionEntry(type, varargs));
  }

  public final void addQueued(ActionType type, Object... varargs) {
    queued.add(new ActionEntry(type, varargs));
  }

}
