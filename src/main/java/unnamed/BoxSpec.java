package unnamed;

/**
 * The state of a scrolled box saved as a list: its first value, the offset fraction into it and
 * its last value.
 */
public interface BoxSpec {
    Object startValue();

    float offsetFraction();

    Object endValue();
}
