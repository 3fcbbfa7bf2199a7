/*
 * Wraps a ShapePath as an outline whose bounds are the bounding box computed from that path.
 */
package unnamed;

import android.graphics.RectF;

/** An outline given by a path (Compose's Outline.Generic). */
public final class PathOutline extends ShapeOutline {
    public final ShapePath path;

    public PathOutline(ShapePath path) {
        this.path = path;
    }

    @Override
    public Bounds getBounds() {
        RectF rect = new RectF();
        path.path.computeBounds(rect, true);
        // An empty path leaves the bounds at all zeros.
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }
}
