package unnamed;

/** A request to {@link DeepLinkHandler#handleRequest}: register a trigger given by a web page. */
public final class NavigationRequest {
}
