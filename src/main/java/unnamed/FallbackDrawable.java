/*
 * Draws one filled, anti-aliased circle in the middle of its bounds. Alpha and color filter
 * changes go to the single Paint, so they show on the next draw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** The avatar when no initials can be drawn: a plain circle of the given color. */
public final class FallbackDrawable extends Drawable {
    private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FallbackDrawable(Context context, int color) {
        circle.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The radius is half the shorter side. For example, bounds of 100x60 give a circle of
        // radius 30 centered at (50, 30), which touches the top and bottom edges.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, circle);
    }

    @Override
    public void setAlpha(int alpha) {
        circle.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        circle.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The result is translucent because the area outside the circle is never painted.
        return PixelFormat.TRANSLUCENT;
    }
}
