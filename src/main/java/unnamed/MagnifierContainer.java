package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The shared state of one magnifier (blur) area: states holds the MagnifierState of every source
 * node attached to it, in attach order; the effect draws from them.
 */
public final class MagnifierContainer {
    public final List<MagnifierState> states = new CopyOnWriteArrayList<>();
}
