package unnamed;

/** The key of one semantics property (Compose's SemanticsPropertyKey), named for printing. */
public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
