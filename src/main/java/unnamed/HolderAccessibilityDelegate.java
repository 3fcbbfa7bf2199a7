package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accessibility of a hosted Android view (Compose's AndroidViewHolder delegate): its node info
 * names the host's views handler as its parent, so that the view sits under its composition.
 */
public final class HolderAccessibilityDelegate extends View.AccessibilityDelegate {
    public final OwnerView owner;
    public final ComposeNode node;

    public HolderAccessibilityDelegate(OwnerView owner, ComposeNode node, OwnerView host) {
        this.owner = owner;
        this.node = node;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setParent(this.owner.getAndroidViewsHandler$ui());
    }
}
