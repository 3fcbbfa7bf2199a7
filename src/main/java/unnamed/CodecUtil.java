package unnamed;

/**
 * Codec strings as used in MIME "codecs" parameters.
 */
public final class CodecUtil {
    private CodecUtil() {
    }

    /**
     * The HEVC codec string: hvc1, profile space letter and profile, compatibility flags in reverse
     * bit order, tier and level, then the constraint bytes up to the last non-zero one.
     */
    public static String buildCodecString(int profileSpace, boolean tierFlag, int profileIdc, int compatibilityFlags, int[] constraintFlags, int levelIdc) {
        StringBuilder builder = new StringBuilder("hvc1.");
        builder.append(new String[] {"", "A", "B", "C"}[profileSpace & 3]).append(profileIdc);
        builder.append('.').append(Integer.toHexString(Integer.reverse(compatibilityFlags)).toUpperCase());
        builder.append('.').append(tierFlag ? 'H' : 'L').append(levelIdc);
        int last = constraintFlags.length;
        while (last > 0 && constraintFlags[last - 1] == 0) {
            last--;
        }
        for (int i = 0; i < last; i++) {
            builder.append('.').append(Integer.toHexString(constraintFlags[i]).toUpperCase());
        }
        return builder.toString();
    }
}
