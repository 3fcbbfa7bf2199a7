package unnamed;

/** The window of entries a StateEntry shows; first is the first entry shown. */
public final class EntryWindow {
    public final Object first;

    public EntryWindow(Object first) {
        this.first = first;
    }
}
