package unnamed;

/** Ticket detail opened with a ticket id: the ticket is loaded first. */
public final class TicketIdArgs extends TicketDetailArgs {
    public final String ticketId;

    public TicketIdArgs(String ticketId, String source) {
        super(source);
        this.ticketId = ticketId;
    }
}
