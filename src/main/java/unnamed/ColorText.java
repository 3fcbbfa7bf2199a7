package unnamed;

/**
 * Text form of colours packed in a long: an sRGB colour keeps its ARGB in the high 32 bits and
 * colour space 0 in the low six bits; any other colour is shown by its raw bits.
 */
public final class ColorText {
    /** Read by callers to make sure this class is initialised before colours are compared. */
    public static int marker;

    private ColorText() {
    }

    public static String format(long color) {
        if ((color & 0x3FL) != 0L) {
            return "Color(0x" + Long.toHexString(color) + ")";
        }
        int argb = (int) (color >>> 32);
        float alpha = ((argb >>> 24) & 0xFF) / 255f;
        float red = ((argb >>> 16) & 0xFF) / 255f;
        float green = ((argb >>> 8) & 0xFF) / 255f;
        float blue = (argb & 0xFF) / 255f;
        return "Color(" + red + ", " + green + ", " + blue + ", " + alpha + ", sRGB IEC61966-2.1)";
    }
}
