package unnamed;

/** The shared empty ItemSet. */
public final class Empties {
    public static final ItemSet EMPTY = new ItemSet();

    private Empties() {
    }
}
