package unnamed;

/** A request to {@link DeepLinkHandler#process}: register a source given by a web page. */
public final class ProcessRequest {
}
