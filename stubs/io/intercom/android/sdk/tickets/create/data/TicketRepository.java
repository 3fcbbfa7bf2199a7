/* Stand-in for the support SDK's TicketRepository (io.intercom.android.sdk.tickets.create.data): the
 * tickets' service calls. The SDK is not served; this one remembers which tickets were marked read. */
package io.intercom.android.sdk.tickets.create.data;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class TicketRepository {
    private final Set<String> readTicketIds = Collections.synchronizedSet(new LinkedHashSet<>());

    /** The SDK's defaults constructor: each null argument with its bit set in mask takes its default. */
    public TicketRepository(Object api, Object dispatcher, Object userIdentity, Object metricTracker, Object store, int mask, Object marker) {
    }

    public void markAsRead(String ticketId) {
        readTicketIds.add(ticketId);
    }

    public boolean isMarkedRead(String ticketId) {
        return readTicketIds.contains(ticketId);
    }
}
