package unnamed;

import java.util.List;

/** A composition path joined from the slot table and a recorded path, with the recorded one. */
public final class GroupPathResult {
    public final List groups;
    public final List recorded;

    public GroupPathResult(List groups, List recorded) {
        this.groups = groups;
        this.recorded = recorded;
    }
}
