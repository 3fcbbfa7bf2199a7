package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * Small helpers: composition change flags, package version codes, bounded system properties and
 * colour packing.
 */
public final class Utils {
    // Each parameter has three bits in the flags (after bit 0, the force bit): 0b01 "same",
    // 0b10 "different", 0b11 "static", 0b00 "uncertain".
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    private Utils() {
    }

    /**
     * Change flags to hand on when a composable restarts itself: a parameter known to be
     * different becomes "same", since this run has already seen it; static and uncertain stay.
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & OTHER_BITS) | (low | (high >> 1)) | ((low << 1) & high);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int key(int flags) {
        return updateChangedFlags(flags);
    }

    public static int keyOf(int flags) {
        return updateChangedFlags(flags);
    }

    /** The package's version code, with the major part on Android 9 and later. */
    public static long versionCodeOf(PackageInfo info) {
        return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
    }

    public static long versionCode(PackageInfo info) {
        return versionCodeOf(info);
    }

    /**
     * A long system property, or defaultValue when it is not set. A value that is not a number or
     * lies outside [min, max] is an error.
     */
    public static long systemProp(String name, long defaultValue, long min, long max) {
        String text;
        try {
            text = System.getProperty(name);
        } catch (SecurityException e) {
            text = null;
        }
        if (text == null) {
            return defaultValue;
        }
        long value;
        try {
            value = Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + "'");
        }
        return value;
    }

    /** An ARGB colour packed as an sRGB colour value: the ARGB bits in the upper 32 bits. */
    public static long colorOf(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long colorFromInt(Integer argb) {
        return colorOf(argb);
    }

    public static ImmutableList toImmutableList(Object[] items) {
        return new ImmutableList(items);
    }
}
