package unnamed;

/** A marker object with a name (kotlinx's internal Symbol): told apart by identity, shown by name. */
public final class NamedSymbol {
    public final String symbol;

    /** mask bits are the defaulted arguments (kept as given). */
    public NamedSymbol(String symbol, int mask) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
