package unnamed;

/** The developer an app card names: its id (null when the feed gave none) and contact email (or null). */
public final class DeveloperCard {
    public final String id;
    public final String email;

    public DeveloperCard(String id, String email) {
        this.id = id;
        this.email = email;
    }
}
