/* Stand-in for Ably's Message (io.ably.lib.types): one message received on a real-time channel,
 * with its event name and payload. Ably is not served. */
package io.ably.lib.types;

public class Message {
    public String name;
    public Object data;

    public Message(String name, Object data) {
        this.name = name;
        this.data = data;
    }
}
