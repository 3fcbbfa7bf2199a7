/*
 * Scales media timestamps between time bases, taking an exact shortcut when one base divides the
 * other and arbitrary precision otherwise.
 */
package unnamed;

import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * Timestamp arithmetic for media clocks.
 */
public final class MediaUtil {
    private MediaUtil() {
    }

    /**
     * Returns value * multiplier / divisor rounded as asked, without overflowing on the way.
     */
    public static long scaleValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        if (value == 0 || multiplier == 0) {
            return 0;
        }
        // Example: value 3000, multiplier 1000, divisor 1000000 gives ratio 1000, so the result is
        // 3000 / 1000 = 3, rounded as asked.
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return divide(value, divisor / multiplier, roundingMode);
        }
        if (divisor < multiplier && multiplier % divisor == 0) {
            return Math.multiplyExact(value, multiplier / divisor);
        }
        // Here neither base divides the other; longValueExact throws ArithmeticException when the
        // result does not fit in a long.
        BigInteger product = BigInteger.valueOf(value).multiply(BigInteger.valueOf(multiplier));
        return new java.math.BigDecimal(product).divide(new java.math.BigDecimal(divisor), 0, roundingMode).longValueExact();
    }

    private static long divide(long value, long divisor, RoundingMode roundingMode) {
        return java.math.BigDecimal.valueOf(value).divide(java.math.BigDecimal.valueOf(divisor), 0, roundingMode).longValueExact();
    }
}
