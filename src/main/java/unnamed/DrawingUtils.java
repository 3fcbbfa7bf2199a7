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
     * Canvas(modifier, onDraw): a leaf node decorated by modifier; the stand-in has no drawing
     * surface, so onDraw is kept on the node (its draw block) but not run.
     */
    public static void canvas(int changed, Emitter onDraw, Composer composer, ModifierChain modifier) {
        Images.image(null, null, modifier, null, null, 1.0F, onDraw, composer, 0, 0);
    }
}
