/*
 * Converts stream timestamps to a local timeline by adding one offset, fixed at the first sample
 * after reset. The unwrap methods first resolve 33-bit 90 kHz values before converting them. All
 * methods synchronize on the instance, and -9223372036854775807L means "no value" for inputs,
 * results and unset state alike.
 */
package unnamed;

import java.math.RoundingMode;

public final class TimestampAdjuster {
    public long lastInput;
    public long lastPts;
    public long ptsOffset;
    /**
     * Supplies the base for the calling thread when lastPts is 9223372036854775806L; it must be
     * set before the first sample, or unboxing fails.
     */
    public final ThreadLocal threadLocalPts = new ThreadLocal();

    public TimestampAdjuster(long pts) {
        reset(pts);
    }

    public final synchronized long adjustToLocal(long pts) {
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // The offset is set only once: lastPts 1000000 and a first pts of 400 give 999600, so a
        // later pts of 500 maps to 1000100.
        if (this.ptsOffset == -9223372036854775807L) {
            long base = this.lastPts;
            if (base == 9223372036854775806L) {
                base = ((Long) this.threadLocalPts.get()).longValue();
            }
            this.ptsOffset = base - pts;
            // Wakes threads waiting on this monitor for the offset.
            notifyAll();
        }
        this.lastInput = pts;
        return this.ptsOffset + pts;
    }

    // 90 kHz timestamps wrap around at 2^33; pick the wrap closest to the last input.
    public final synchronized long unwrapForward(long pts) {
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long lastInput = this.lastInput;
        if (lastInput != -9223372036854775807L) {
            RoundingMode roundingMode = RoundingMode.DOWN;
            long lastPts90k = MediaUtil.scaleValue(lastInput, 90000L, 1000000L, roundingMode);
            // Adding 2^32 rounds to the nearest wrap count; the wrap just below is then tried too,
            // and the closer candidate wins. For example, a last value of 2^33-100 with pts 50
            // gives 2^33+50.
            long wraps = (4294967296L + lastPts90k) / 8589934592L;
            long previous = (wraps - 1L) * 8589934592L + pts;
            pts = wraps * 8589934592L + pts;
            if (Math.abs(previous - lastPts90k) < Math.abs(pts - lastPts90k)) {
                pts = previous;
            }
        }
        return adjustToLocal(MediaUtil.scaleValue(pts, 1000000L, 90000L, RoundingMode.DOWN));
    }

    // Like unwrapForward, but never resolves to a wrap before the last input.
    public final synchronized long unwrapBackward(long pts) {
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long lastInput = this.lastInput;
        if (lastInput != -9223372036854775807L) {
            RoundingMode roundingMode = RoundingMode.DOWN;
            long lastPts90k = MediaUtil.scaleValue(lastInput, 90000L, 1000000L, roundingMode);
            // Floors the wrap count and keeps that candidate only if it is not before the last
            // input; otherwise it moves one wrap on. For example, a last value of 2^33+10 with pts
            // 5 gives 2*2^33+5.
            long wraps = lastPts90k / 8589934592L;
            long current = wraps * 8589934592L + pts;
            pts = (wraps + 1L) * 8589934592L + pts;
            if (current >= lastPts90k) {
                pts = current;
            }
        }
        return adjustToLocal(MediaUtil.scaleValue(pts, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long getLastTimestamp() {
        // Both markers report "no value" to callers.
        if (this.lastPts == Long.MAX_VALUE) {
            return -9223372036854775807L;
        }
        if (this.lastPts == 9223372036854775806L) {
            return -9223372036854775807L;
        }
        return this.lastPts;
    }

    public final synchronized void reset(long pts) {
        this.lastPts = pts;
        // Long.MAX_VALUE fixes a zero offset at once. Any other value leaves the offset unset
        // until the first sample, and clearing lastInput disables unwrapping until then.
        this.ptsOffset = pts == Long.MAX_VALUE ? 0 : -9223372036854775807L;
        this.lastInput = -9223372036854775807L;
    }
}
