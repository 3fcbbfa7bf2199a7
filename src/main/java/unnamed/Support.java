package unnamed;

/**
 * Markers of a flow operator's held value (kotlinx's flow NULL/DONE symbols): NULL stands for a
 * null value where null means "no value", DONE for an upstream that has ended.
 */
public final class Support {
    public static final NamedSymbol NULL = new NamedSymbol("NULL", 0);
    public static final NamedSymbol DONE = new NamedSymbol("DONE", 0);

    private Support() {
    }
}
