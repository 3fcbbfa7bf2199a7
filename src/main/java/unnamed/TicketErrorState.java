package unnamed;

/** The ticket detail screen's error state: the message to show. */
public final class TicketErrorState {
    public final ResourceMessage message;

    public TicketErrorState(ResourceMessage message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Error(message=" + message.stringRes + ")";
    }
}
