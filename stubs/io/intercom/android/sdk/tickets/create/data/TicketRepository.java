/* Stand-in for the support SDK's TicketRepository (io.intercom.android.sdk.tickets.create.data): the
 * tickets' service calls. The SDK is not served; this one remembers which tickets were marked read. */
package io.intercom.android.sdk.tickets.create.data;

import io.intercom.android.sdk.models.Ticket;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class TicketRepository {
    private final Set<String> readTicketIds = Collections.synchronizedSet(new LinkedHashSet<>());

    /** The SDK's defaults constructor: each null argument with its bit set in mask takes its default. */
    public TicketRepository(Object api, Object dispatcher, Object userIdentity, Object metricTracker, Object store, int mask, Object marker) {
    }

    /**
     * Loads a ticket by id from the support service. No ticket service stands behind this
     * stand-in, so every id is answered as not found (a RuntimeException, as a failed load).
     */
    public Ticket getTicket(String ticketId) {
        throw new IllegalStateException("Ticket not found: " + ticketId);
    }

    public void markAsRead(String ticketId) {
        readTicketIds.add(ticketId);
    }

    public boolean isMarkedRead(String ticketId) {
        return readTicketIds.contains(ticketId);
    }
}
