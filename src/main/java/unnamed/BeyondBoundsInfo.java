package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The item ranges a lazy layout must compose beyond its visible ones while a search extends it. */
public final class BeyondBoundsInfo {
    public final List<Interval> intervals = new ArrayList<>();
}
