package unnamed;

/** A tap the support screen reports to its event callback. */
public final class ClickEvent {
}
