package unnamed;

/** How the create-ticket form was opened: source names the screen it came from (for metrics). */
public final class TicketLaunchArgs {
    public final String source;

    public TicketLaunchArgs(String source) {
        this.source = source;
    }
}
