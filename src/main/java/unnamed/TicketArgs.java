package unnamed;

import io.intercom.android.sdk.models.Ticket;

/** Ticket detail opened with the full ticket: nothing to load. */
public final class TicketArgs extends TicketDetailArgs {
    public final Ticket ticket;

    public TicketArgs(Ticket ticket, String source) {
        super(source);
        this.ticket = ticket;
    }
}
