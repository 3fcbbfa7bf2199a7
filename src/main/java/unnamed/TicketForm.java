package unnamed;

import io.intercom.android.sdk.metrics.MetricTracker;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The create-ticket form: which ticket type and conversation it is for, where it was opened from
 * (launchArgs.source), the form's state and the attachments picked so far.
 */
public final class TicketForm {
    public final MetricTracker metricTracker;
    public final Long ticketTypeId;
    public final String conversationId;
    public final TicketLaunchArgs launchArgs;
    public final StateObserver formState;
    public final CoroutineDispatcher dispatcher;
    public final List<Object> attachments = new ArrayList<>();
    /** The forms sent so far, oldest first. */
    public final List<ProfileSnapshot> sent = new ArrayList<>();

    public TicketForm(MetricTracker metricTracker, Long ticketTypeId, String conversationId, TicketLaunchArgs launchArgs,
            StateObserver formState, CoroutineDispatcher dispatcher) {
        this.metricTracker = metricTracker;
        this.ticketTypeId = ticketTypeId;
        this.conversationId = conversationId;
        this.launchArgs = launchArgs;
        this.formState = formState;
        this.dispatcher = dispatcher;
    }

    /** Adds picked files to the form's attachments. */
    public void addAttachments(List<?> picked) {
        attachments.addAll(picked);
    }

    /** Sends the filled-in form (with the attachments picked so far) as a new ticket. */
    public void submit(ProfileSnapshot snapshot) {
        sent.add(snapshot);
    }
}
