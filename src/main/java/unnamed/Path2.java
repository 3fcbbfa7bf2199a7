/*
 * Appends a shape outline's geometry to a ShapePath. A path outline is copied in whole; any other
 * outline uses its bounds as a rectangle, rounded per corner or uniformly when radii are given.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** Adds shape outlines to ShapePaths. */
public final class Path2 {
    private Path2() {
    }

    /** Adds outline: a rectangle (rounded where the outline has corner radii) or the outline's own path. */
    public static void addOutline(ShapePath target, ShapeOutline outline) {
        if (outline instanceof PathOutline) {
            target.path.addPath(((PathOutline) outline).path.path);
            return;
        }
        Bounds b = outline.getBounds();
        RectF rect = new RectF(b.left, b.top, b.right, b.bottom);
        if (outline instanceof CornerShape.Rounded) {
            CornerShape.Rounded r = (CornerShape.Rounded) outline;
            // Each corner takes an x and a y radius, in the order top-left, top-right,
            // bottom-right, bottom-left, so each radius appears twice to give circular corners.
            target.path.addRoundRect(rect, new float[] {r.topLeft, r.topLeft, r.topRight, r.topRight,
                    r.bottomRight, r.bottomRight, r.bottomLeft, r.bottomLeft}, Path.Direction.CCW);
        } else if (outline instanceof RectOutline && ((RectOutline) outline).cornerRadius > 0.0F) {
            float radius = ((RectOutline) outline).cornerRadius;
            target.path.addRoundRect(rect, radius, radius, Path.Direction.CCW);
        } else {
            target.path.addRect(rect, Path.Direction.CCW);
        }
    }
}
