/*
 * Draws an avatar by filling the largest circle that fits the bounds and writing the initials
 * centred on it, with a text size taken from the circle's radius; setAlpha and setColorFilter
 * always apply to both paints together.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An avatar made of initials: white text centred on a circle of the given color. Empty initials
 * are refused (the caller then draws FallbackDrawable).
 */
public final class InitialsDrawable extends Drawable {
    private final String initials;
    private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public InitialsDrawable(String initials, int color) {
        // Checked before any field is set, so an empty string never yields a drawable.
        if (initials.isEmpty()) {
            throw new IllegalArgumentException("No initials to draw");
        }
        this.initials = initials;
        circle.setColor(color);
        text.setColor(0xFFFFFFFF);
        text.setTextAlign(Paint.Align.CENTER);
        text.setFakeBoldText(true);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Taking the shorter side keeps the circle inside non-square bounds: 100 by 60 gives a
        // radius of 30.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circle);
        // Text size follows the radius: 30 for one letter, 24 for two or more.
        text.setTextSize(radius * (initials.length() > 1 ? 0.8f : 1f));
        // Ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down until the glyphs' middle sits on the centre: ascent -20 and descent 6 give
        // centre + 7.
        float baseline = bounds.exactCenterY() - (text.descent() + text.ascent()) / 2f;
        canvas.drawText(initials, bounds.exactCenterX(), baseline, text);
    }

    @Override
    public void setAlpha(int alpha) {
        circle.setAlpha(alpha);
        text.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        circle.setColorFilter(colorFilter);
        text.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, since everything outside the circle stays transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
