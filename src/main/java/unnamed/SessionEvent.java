package unnamed;

/** Something that happened in a support session, handed to its view model. */
public interface SessionEvent {
    /** Applies the event to the view model's state (on the view model's dispatcher). */
    void applyTo(SessionViewModel viewModel);
}
