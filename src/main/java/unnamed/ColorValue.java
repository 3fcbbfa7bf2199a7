package unnamed;

/**
 * A colour as Compose packs it in a long: an sRGB ARGB colour sits in the upper 32 bits (see
 * Utils.colorOf). The static helpers read and change the channels of a packed colour; an instance
 * boxes one (value and packedValue are the same long).
 */
public final class ColorValue {
    public static final int defaultIndex = 0;
    public static final int DEFAULT = 0;
    public static final long black = pack(0xFF000000);
    public static final long white = pack(0xFFFFFFFF);
    /** No colour given: the caller's default applies. */
    public static final long unspecified = 16L;
    /** The base of drop shadows: black. */
    public static final long SHADOW_BASE = black;
    /** The base of highlight borders: white. */
    public static final long HIGHLIGHT_BASE = white;

    public final long value;
    public final long packedValue;

    public ColorValue(long value) {
        this.value = value;
        this.packedValue = value;
    }

    private static long pack(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    private static int argb(long color) {
        return (int) (color >>> 32);
    }

    private static float channel(long color, int shift) {
        return ((argb(color) >>> shift) & 0xFF) / 255.0F;
    }

    public static float alpha(long color) {
        return channel(color, 24);
    }

    public static float red(long color) {
        return channel(color, 16);
    }

    public static float green(long color) {
        return channel(color, 8);
    }

    public static float blue(long color) {
        return channel(color, 0);
    }

    /** color with its alpha replaced by alpha (0 to 1). */
    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return pack((a << 24) | (argb(color) & 0x00FFFFFF));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return String.format("Color(#%08X)", argb(value));
    }
}
