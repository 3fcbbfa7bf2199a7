package unnamed;

import android.graphics.Rect;

/** A current semantics node with its bounds in the host view (adjusted to the visible part). */
public final class NodeEntry {
    public final NodeData node;
    public final Rect bounds;

    public NodeEntry(NodeData node, Rect bounds) {
        this.node = node;
        this.bounds = bounds;
    }
}
