package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Accessibility delegate of a HostView: maps semantics node ids to virtual view ids, keeps the
 * current nodes and the info of the accessibility-focused (primary) and input-focused (secondary)
 * node, and collects the scroll ranges and changed layout nodes to report after a scroll.
 */
public final class SemanticsAccessibility {
    /** Virtual id of the host view itself. */
    public static final int HOST_VIEW_ID = View.NO_ID;

    public final View view;
    public int rootNodeId;
    public int primaryNodeId = Integer.MIN_VALUE;
    public int secondaryNodeId = Integer.MIN_VALUE;
    public NodeInfo primaryNodeInfo;
    public NodeInfo secondaryNodeInfo;
    public final RangeLog pendingXRanges = new RangeLog();
    public final RangeLog pendingYRanges = new RangeLog();
    public final Set<LayoutTreeNode> changedNodes = new LinkedHashSet<>();
    private final NodeTable nodes = new NodeTable();

    public SemanticsAccessibility(View view) {
        this.view = view;
    }

    /** The root node stands for the host view; every other node keeps its id. */
    public int toVirtualId(int nodeId) {
        return nodeId == rootNodeId ? HOST_VIEW_ID : nodeId;
    }

    public NodeTable currentNodes() {
        return nodes;
    }

    /** The entry's bounds moved from view coordinates to screen coordinates. */
    public Rect boundsOf(NodeEntry entry) {
        Rect rect = new Rect(entry.bounds);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.offset(location[0], location[1]);
        return rect;
    }

    /** Marks the layout node's subtree changed, to be reported on the next send. */
    public void notifyNodeChanged(LayoutTreeNode node) {
        changedNodes.add(node);
    }

    /** The current semantics nodes by virtual id. */
    public static final class NodeTable {
        public final Map<Integer, NodeEntry> entries = new HashMap<>();

        public NodeEntry lookup(int virtualId) {
            return entries.get(virtualId);
        }
    }

    /** Scroll ranges waiting to be sent as scroll events, by virtual id (latest wins). */
    public static final class RangeLog {
        public final Map<Integer, AxisRange> ranges = new HashMap<>();

        public void record(int virtualId, AxisRange range) {
            ranges.put(virtualId, range);
        }
    }
}
