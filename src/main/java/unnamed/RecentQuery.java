package unnamed;

/** A search made before in this session: its text (name). */
public final class RecentQuery {
    public final String name;

    public RecentQuery(String name) {
        this.name = name;
    }
}
