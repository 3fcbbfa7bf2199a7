package unnamed;

import android.os.Build;

/**
 * Shared constants of the media parsers: the empty byte array, the platform level and bundle keys.
 */
public final class BitConstants {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    /** The platform's SDK level. */
    public static final int LEVEL = Build.VERSION.SDK_INT;
    /** Read by callers only to make sure this class is initialized. */
    public static final int initMarker = 0;

    private BitConstants() {
    }

    /** Key for field index i in a saved bundle: the index in base 36. */
    public static String forIndex(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }
}
