package unnamed;

/** The ticket detail screen's first state: loading, before a ticket or an error replaces it. */
public final class TicketStateDefaults {
    public static final TicketStateDefaults EMPTY = new TicketStateDefaults();

    private TicketStateDefaults() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
