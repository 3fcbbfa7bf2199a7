package unnamed;

/** What a notification says, under a key that gives it its id (equal keys replace each other). */
public final class NotificationPayload {
    public final String key;
    public final String title;
    public final String text;

    public NotificationPayload(String key, String title, String text) {
        this.key = key;
        this.title = title;
        this.text = text;
    }
}
