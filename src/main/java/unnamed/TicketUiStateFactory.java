/*
 * Reads a loaded ticket's id and current status, adds the present teammates and the launch source
 * from args, and packs them into a Content of final fields. Content's toString leaves out the
 * teammate list and the source.
 */
package unnamed;

import io.intercom.android.sdk.models.Ticket;
import java.util.List;

/** Builds the ticket detail screen's content state from a loaded ticket. */
public final class TicketUiStateFactory {
    private TicketUiStateFactory() {
    }

    public static Content create(Ticket ticket, AppConfig appConfig, List<AdminPresence> activeAdmins, TicketDetailArgs args) {
        Ticket.Status status = ticket.getCurrentStatus();
        // The status is read once, so the type and title come from the same status object. The
        // source is passed through unchanged from the screen's launch args.
        return new Content(ticket.getId(), status.getType(), status.getTitle(), activeAdmins, args.getSource());
    }

    /** A ticket shown: its id, its current status (type and title), the teammates present. */
    public static final class Content {
        public final String ticketId;
        public final String statusType;
        public final String statusTitle;
        public final List<AdminPresence> activeAdmins;
        public final String source;

        public Content(String ticketId, String statusType, String statusTitle, List<AdminPresence> activeAdmins, String source) {
            this.ticketId = ticketId;
            this.statusType = statusType;
            this.statusTitle = statusTitle;
            this.activeAdmins = activeAdmins;
            this.source = source;
        }

        @Override
        public String toString() {
            return "Ticket(id=" + ticketId + ", status=" + statusType + ", title=" + statusTitle + ")";
        }
    }
}
