package unnamed;

/**
 * Base of small objects that carry one long value.
 */
public class LongValueBase {
    public final long value;

    public LongValueBase(long value) {
        this.value = value;
    }
}
