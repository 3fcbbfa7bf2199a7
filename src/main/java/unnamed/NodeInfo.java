package unnamed;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

/** The accessibility node info handed out for a focused virtual node; update moves its screen bounds. */
public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void update(Rect boundsInScreen) {
        info.setBoundsInScreen(boundsInScreen);
    }
}
