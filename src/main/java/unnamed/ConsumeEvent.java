package unnamed;

/** A request to {@link DeepLinkHandler#consume}: drop what was registered so far. */
public final class ConsumeEvent {
}
