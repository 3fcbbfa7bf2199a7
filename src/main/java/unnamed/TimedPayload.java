/*
 * Buffer subclass sized at construction that adds a mutable deadline.
 */
package unnamed;

public class TimedPayload extends BufferBase {

    public long deadline;

    public TimedPayload(int len) {
        super(len);

    }
}
