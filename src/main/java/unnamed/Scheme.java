package unnamed;

/** A saved scheme of ranges (its spec); saved as the list [starts, ends]. */
public final class Scheme {
    public final RangeSpec spec;

    public Scheme(RangeSpec spec) {
        this.spec = spec;
    }
}
