package unnamed;

/** One entry of a saved back stack, holding its saved data. */
public final class BackStackRef {
    public final NavEntryData data;

    public BackStackRef(NavEntryData data) {
        this.data = data;
    }
}
