package unnamed;

/**
 * Answer of a TimestampSearcher. type 0: the target is at bytePosition; -1: the target lies before
 * timestamp, whose frame is at bytePosition; -2: it lies after it.
 */
public final class TimestampSearchResult {
    public final int type;
    public final long timestamp;
    public final long bytePosition;

    public TimestampSearchResult(int type, long timestamp, long bytePosition) {
        this.type = type;
        this.timestamp = timestamp;
        this.bytePosition = bytePosition;
    }
}
