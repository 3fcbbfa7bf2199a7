package unnamed;

/**
 * What the ticket detail screen opens with: a full ticket (TicketArgs) or only its id
 * (TicketIdArgs), and where the user came from (the source reported with the view metric).
 */
public abstract class TicketDetailArgs {
    public final String source;

    protected TicketDetailArgs(String source) {
        this.source = source;
    }

    public final String getSource() {
        return source;
    }
}
