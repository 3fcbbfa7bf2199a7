package unnamed;

import java.util.List;

/**
 * A linear gradient brush (Compose's Brush.linearGradient): colours (ColorValue) at stops (null:
 * evenly spread), from start to end (packed offsets; the end default is infinity, the far corner).
 */
public final class GradientBrush {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public GradientBrush(List colors, List stops, long start, long end) {
        if (stops != null && stops.size() != colors.size()) {
            throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
        }
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    /** Brush.verticalGradient(colors, endY): from the top (y 0) down to endY px; bit 8 of defaults (tile mode) is the clamping default. */
    public static GradientBrush verticalGradient(List colors, float endY, int defaults) {
        return new GradientBrush(colors, null, 0L, VelocityUtils.pack(0f, endY));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GradientBrush)) {
            return false;
        }
        GradientBrush b = (GradientBrush) other;
        return b.colors.equals(colors) && java.util.Objects.equals(b.stops, stops) && b.start == start && b.end == end;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(colors, stops, start, end);
    }
}
