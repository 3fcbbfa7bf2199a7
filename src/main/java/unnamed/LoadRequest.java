package unnamed;

/** Describes one media load (media3's LoadEventInfo), passed on to an EventSink. */
public final class LoadRequest {
}
