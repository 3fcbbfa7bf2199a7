package unnamed;

/** Colour and canvas helpers of the Compose stand-in. Colours are packed as Compose's Color (ARGB in the high 32 bits). */
public final class DrawingUtils {
    private DrawingUtils() {
    }

    /** color with its alpha replaced by alpha (0..1). */
    public static long withAlpha(float alpha, long color) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return ((argb & 0x00FFFFFFL) | (a << 24)) << 32;
    }

    /**
     * Canvas(modifier, onDraw): a leaf node decorated by modifier. The stand-in has no drawing
     * surface, so onDraw is not run here (a test can run it on a CanvasScope).
     */
    public static void canvas(int changed, Emitter onDraw, Composer composer, ModifierChain modifier) {
        Images.image(null, null, modifier, null, null, 1.0F, null, composer, 0, 0);
    }
}
