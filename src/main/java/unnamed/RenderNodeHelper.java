/*
 * Wraps two Android calls: creating a WindowInsets.Builder, and placing a RenderNode at 0,0 with
 * the given width and height.
 */
package unnamed;

import android.graphics.RenderNode;
import android.view.WindowInsets;

public abstract class RenderNodeHelper {
    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setSize(RenderNode renderNode, int width, int height) {
        renderNode.setPosition(0, 0, width, height);
    }
}
