/*
 * A LongValueBase whose RangeSource methods report duration -1, position 0 for any time, and
 * minimum index -2147483647.
 */
package unnamed;

public final class UnboundedLongRange extends LongValueBase implements RangeSource {
    @Override
    public final long getDurationUs() {
        return -1;
    }

    @Override
    public final long getPositionUs(long timeUs) {
        return 0;
    }

    @Override
    public final int getMinIndex() {
        return -2147483647;
    }

    public UnboundedLongRange(long value) {
        super(value);
    }
}
