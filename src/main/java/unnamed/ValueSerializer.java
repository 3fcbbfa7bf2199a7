package unnamed;

/** A notification channel the app posts to: its id, its user-visible name and its importance. */
public final class ValueSerializer {
    public final String id;
    public final String name;
    public final int importance;

    public ValueSerializer(String id, String name, int importance) {
        this.id = id;
        this.name = name;
        this.importance = importance;
    }
}
