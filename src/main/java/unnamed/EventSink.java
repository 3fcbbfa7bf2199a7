package unnamed;

/**
 * Listener of media load events (media3's MediaSourceEventListener), called by WorkerTask mode 0
 * with the window index, the media period, the load and its data, and the event's kind.
 */
public interface EventSink {
    void deliver(Integer windowIndex, SegmentInfo period, LoadRequest load, LoadCallback data, int event);
}
