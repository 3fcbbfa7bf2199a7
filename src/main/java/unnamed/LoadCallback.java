package unnamed;

/** The data a media load delivers (media3's MediaLoadData), passed on to an EventSink. */
public final class LoadCallback {
}
