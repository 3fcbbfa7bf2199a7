/*
 * Contract for objects that report whether they are enabled, take a message and accept flag items.
 */
package unnamed;

public interface Flaggable {
    boolean isEnabled();

    void setMessage(String message);

    void addItems(FlagItem... flags);
}
