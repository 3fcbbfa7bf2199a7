package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A node of a directed graph: the nodes it leads to (AppUiUtils.collectReachable walks them). */
public class GraphNode {
    public final List<GraphNode> children = new ArrayList<>();
}
