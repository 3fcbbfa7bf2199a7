package unnamed;

/** The window of entries a StateEntry shows; e is the first entry shown. */
public final class EntryWindow {
    public final Object e;

    public EntryWindow(Object e) {
        this.e = e;
    }
}
