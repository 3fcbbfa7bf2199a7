package unnamed;

/** An update the support screen reports to its event callback. */
public final class UpdateEvent {
}
