package unnamed;

/** A matcher whose value is refreshed from its supplier before matching. */
public final class CompositePredicate {
    public Object value;
}
