package unnamed;

/** What the developer section shows: the contact details. */
public final class DeveloperScreenState {
    public final DeveloperDetails details;

    public DeveloperScreenState(DeveloperDetails details) {
        this.details = details;
    }
}
