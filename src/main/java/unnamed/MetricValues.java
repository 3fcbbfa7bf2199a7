package unnamed;

/**
 * Packed colour values of the Material 3 baseline tonal palette that MetricKeys names: each is a
 * Compose colour long (sRGB, ARGB in the high 32 bits, as {@code Color(argb).value}).
 */
public final class MetricValues {
    /** Baseline primary 0. */
    public static final long VALUE_A = 0xFF000000L << 32;
    /** Baseline primary 10. */
    public static final long VALUE_B = 0xFF21005DL << 32;
    /** Baseline primary 20. */
    public static final long VALUE_E = 0xFF381E72L << 32;
    /** Baseline primary 30. */
    public static final long VALUE_G = 0xFF4F378BL << 32;
    /** Baseline primary 40. */
    public static final long VALUE_H = 0xFF6750A4L << 32;
    /** Baseline primary 80. */
    public static final long VALUE_I = 0xFFD0BCFFL << 32;
    /** Baseline primary 90. */
    public static final long VALUE_J = 0xFFEADDFFL << 32;
    /** Baseline primary 100. */
    public static final long VALUE_M = 0xFFFFFFFFL << 32;
    /** Baseline secondary 10. */
    public static final long VALUE_R = 0xFF1D192BL << 32;
    /** Baseline secondary 20. */
    public static final long VALUE_S = 0xFF332D41L << 32;
    /** Baseline secondary 30. */
    public static final long VALUE_T = 0xFF4A4458L << 32;
    /** Baseline secondary 40. */
    public static final long VALUE_U = 0xFF625B71L << 32;
    /** Baseline secondary 80. */
    public static final long VALUE_V = 0xFFCCC2DCL << 32;
    /** Baseline secondary 90. */
    public static final long VALUE_W = 0xFFE8DEF8L << 32;
    /** Baseline tertiary 10. */
    public static final long VALUE_X = 0xFF31111DL << 32;
    /** Baseline tertiary 20. */
    public static final long VALUE_Y = 0xFF492532L << 32;
    /** Baseline tertiary 30. */
    public static final long VALUE_Z = 0xFF633B48L << 32;
    /** Baseline tertiary 40. */
    public static final long VALUE_AB = 0xFF7D5260L << 32;
    /** Baseline tertiary 80. */
    public static final long VALUE_AC = 0xFFEFB8C8L << 32;
    /** Baseline tertiary 90. */
    public static final long VALUE_AD = 0xFFFFD8E4L << 32;
    /** Baseline error 10. */
    public static final long VALUE_AE = 0xFF410E0BL << 32;
    /** Baseline error 20. */
    public static final long VALUE_AG = 0xFF601410L << 32;
    /** Baseline error 30. */
    public static final long VALUE_AH = 0xFF8C1D18L << 32;
    /** Baseline error 40. */
    public static final long VALUE_AI = 0xFFB3261EL << 32;
    /** Baseline error 80. */
    public static final long VALUE_AJ = 0xFFF2B8B5L << 32;
    /** Baseline error 90. */
    public static final long VALUE_AK = 0xFFF9DEDCL << 32;
    /** Baseline neutral 10. */
    public static final long VALUE_AL = 0xFF1C1B1FL << 32;
    /** Baseline neutral 20. */
    public static final long VALUE_AN = 0xFF313033L << 32;
    /** Baseline neutral 90. */
    public static final long VALUE_AO = 0xFFE6E1E5L << 32;
    /** Baseline neutral 95. */
    public static final long VALUE_AP = 0xFFF4EFF4L << 32;
    /** Baseline neutral 99. */
    public static final long VALUE_AQ = 0xFFFFFBFEL << 32;
    /** Baseline neutral variant 30. */
    public static final long VALUE_AR = 0xFF49454FL << 32;
    /** Baseline neutral variant 50. */
    public static final long VALUE_AS = 0xFF79747EL << 32;
    /** Baseline neutral variant 60. */
    public static final long VALUE_AU = 0xFF938F99L << 32;
    /** Baseline neutral variant 80. */
    public static final long VALUE_AV = 0xFFCAC4D0L << 32;
    /** Baseline neutral variant 90. */
    public static final long VALUE_AW = 0xFFE7E0ECL << 32;
    /** Baseline primary 95. */
    public static final long VALUE_AX = 0xFFF6EDFFL << 32;

    private MetricValues() {
    }
}
