package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The changes a composition recorded, to apply to its nodes later, in order. */
public final class RecordedChanges {
    public final List<Object> operations = new ArrayList<>();
}
