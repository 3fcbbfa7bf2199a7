package unnamed;

/** Packs an ARGB colour into the long form of a Compose sRGB colour (ARGB in the high 32 bits). */
public final class LongConverter {
    private LongConverter() {
    }

    public static long pack(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }
}
