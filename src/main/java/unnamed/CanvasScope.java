package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's DrawScope: a canvas of size width by height px at density px per dp.
 * Nothing is rasterised; the arcs drawn are kept in order in arcs (color, start and sweep angles,
 * stroke width), so what a drawer drew can be read back.
 */
public final class CanvasScope implements ProgressArcDrawer.ArcSink {
    /** One drawn arc. */
    public static final class Arc {
        public final long color;
        public final float startAngle;
        public final float sweepAngle;
        public final float strokeWidth;

        public Arc(long color, float startAngle, float sweepAngle, float strokeWidth) {
            this.color = color;
            this.startAngle = startAngle;
            this.sweepAngle = sweepAngle;
            this.strokeWidth = strokeWidth;
        }
    }

    public final float width;
    public final float height;
    public final float density;
    public final List<Arc> arcs = new ArrayList<>();
    /** One drawn rectangle: what it was filled with (a colour or brush), where and how opaque. */
    public static final class Rect {
        public final Object brush;
        public final long topLeft;
        public final long size;
        public final float alpha;

        public Rect(Object brush, long topLeft, long size, float alpha) {
            this.brush = brush;
            this.topLeft = topLeft;
            this.size = size;
            this.alpha = alpha;
        }
    }

    /** The rectangles drawn, in order. */
    public final List<Rect> rects = new ArrayList<>();
    /** The transform what is drawn next goes through. */
    public final DrawContext drawContext = new DrawContext();

    public CanvasScope(float width, float height, float density) {
        this.width = width;
        this.height = height;
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * this.density;
    }

    /** The centre, packed as two float bit patterns: x high, y low. */
    public long getCenter() {
        return VelocityUtils.pack(this.width / 2.0F, this.height / 2.0F);
    }

    /** The size of the canvas, packed as two float bit patterns: width high, height low. */
    public long getSize() {
        return VelocityUtils.pack(this.width, this.height);
    }

    /**
     * drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode); bit 2 of defaults: topLeft
     * not given (0, 0), bit 4: size (the canvas), bit 8: alpha (1).
     */
    public static void drawRect(CanvasScope scope, Object brush, long topLeft, long size, float alpha, StrokeStyle style, Object colorFilter,
            int blendMode, int defaults) {
        scope.rects.add(new Rect(brush, (defaults & 2) != 0 ? 0L : topLeft, (defaults & 4) != 0 ? scope.getSize() : size, (defaults & 8) != 0 ? 1.0F : alpha));
    }

    @Override
    public void drawArc(long color, float startAngle, float sweepAngle, float strokeWidth) {
        this.arcs.add(new Arc(color, startAngle, sweepAngle, strokeWidth));
    }

    /** drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style); topLeft and size are packed offsets. */
    public static void drawArc(CanvasScope scope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, StrokeStyle style, int defaults) {
        scope.drawArc(color, startAngle, sweepAngle, style == null ? 0.0F : style.width);
    }
}
