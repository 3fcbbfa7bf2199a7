package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.HashMap;

/**
 * The view group of a composition's host that the Android views shown in it are added to
 * (Compose's AndroidViewsHandler), with each holder's node and each node's holder.
 */
public final class AndroidViewsHandler extends ViewGroup {
    private final HashMap<HostedViewHolder, ComposeNode> holderToLayoutNode = new HashMap<>();
    private final HashMap<ComposeNode, HostedViewHolder> layoutNodeToHolder = new HashMap<>();

    public AndroidViewsHandler(Context context) {
        super(context);
    }

    public HashMap<HostedViewHolder, ComposeNode> getHolderToLayoutNode() {
        return this.holderToLayoutNode;
    }

    public HashMap<ComposeNode, HostedViewHolder> getLayoutNodeToHolder() {
        return this.layoutNodeToHolder;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(child.getLeft(), child.getTop(), child.getLeft() + child.getMeasuredWidth(), child.getTop() + child.getMeasuredHeight());
        }
    }
}
