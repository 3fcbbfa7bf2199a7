package unnamed;

/** The semantics role of an item's node by index (Compose's Role); the stand-in has no semantics tree, so it only carries it. */
public final class LayoutOption {
    public final int role;

    public LayoutOption(int role) {
        this.role = role;
    }

    @Override
    public String toString() {
        return "role(" + role + ")";
    }
}
