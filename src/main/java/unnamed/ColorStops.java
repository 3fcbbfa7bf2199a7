package unnamed;

import java.util.List;

/** A gradient's colours and their offsets (null offsets: spread evenly), as the shader constructors take them. */
public final class ColorStops {
    public final int[] colors;
    public final float[] offsets;

    /** Stops from a gradient's item tags. */
    public ColorStops(List<Integer> colors, List<Float> offsets) {
        this.colors = new int[colors.size()];
        this.offsets = new float[offsets.size()];
        for (int i = 0; i < this.colors.length; i++) {
            this.colors[i] = colors.get(i);
            this.offsets[i] = offsets.get(i);
        }
    }

    public ColorStops(int startColor, int endColor) {
        this.colors = new int[]{startColor, endColor};
        this.offsets = new float[]{0.0F, 1.0F};
    }

    public ColorStops(int startColor, int centerColor, int endColor) {
        this.colors = new int[]{startColor, centerColor, endColor};
        this.offsets = new float[]{0.0F, 0.5F, 1.0F};
    }
}
