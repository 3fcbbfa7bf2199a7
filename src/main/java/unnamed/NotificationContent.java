/*
 * An immutable value holding the text of one sample notification, compared field by field.
 */
package unnamed;

/** One sample notification of the prompt's card stack: title, message and time label. */
public final class NotificationContent {
    /**
     * All three fields must be non-null, since equals, hashCode and the getters' callers rely on
     * calling methods on them.
     */
    private final String title;
    private final String message;
    private final String time;

    public NotificationContent(String title, String message, String time) {
        this.title = title;
        this.message = message;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NotificationContent && ((NotificationContent) other).title.equals(title) && ((NotificationContent) other).message.equals(message)
                && ((NotificationContent) other).time.equals(time);
    }

    @Override
    public int hashCode() {
        // Combines the three string hashes as (title*31 + message)*31 + time, so equal objects
        // give equal hashes; for example, hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        return (title.hashCode() * 31 + message.hashCode()) * 31 + time.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationContent(title=" + title + ", message=" + message + ", time=" + time + ")";
    }
}
