package unnamed;

import kotlin.Unit;

/**
 * Draws the install ring: the whole track circle, then the progress arc from the top clockwise
 * (progress times 360 degrees), or, with no progress, a quarter arc turned by rotation (the spinner).
 */
public final class ProgressArcDrawer implements Emitter {
    /** Where an arc is drawn (the canvas's draw scope). */
    public interface ArcSink {
        void drawArc(long color, float startAngle, float sweepAngle, float strokeWidth);
    }

    /** The ring's width, InstallButtonKt.ArcStrokeWidth. */
    public static final float STROKE_WIDTH = 3.0F;
    public final Float progress;
    public final float rotation;
    public final long trackColor;
    public final long progressColor;

    public ProgressArcDrawer(Float progress, float rotation, long trackColor, long progressColor, int kind) {
        this.progress = progress;
        this.rotation = rotation;
        this.trackColor = trackColor;
        this.progressColor = progressColor;
    }

    @Override
    public Object invoke(Object scope) {
        ArcSink sink = (ArcSink) scope;
        float stroke = STROKE_WIDTH;
        sink.drawArc(this.trackColor, 0.0F, 360.0F, stroke);
        if (this.progress == null) {
            sink.drawArc(this.progressColor, this.rotation - 90.0F, 90.0F, stroke);
        } else {
            sink.drawArc(this.progressColor, -90.0F, Math.max(0.0F, Math.min(1.0F, this.progress)) * 360.0F, stroke);
        }
        return Unit.INSTANCE;
    }
}
