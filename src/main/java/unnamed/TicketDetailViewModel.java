/*
 * Drives a ticket detail screen. The constructor gets either a full ticket or only its id, then
 * either fills the shared UI state from the ticket or starts loading it. In both cases it then
 * launches a job that listens for ticket updates. A full ticket also sends view metrics and, if
 * unread, a read mark right away. Loading by id runs on the IO dispatcher, and a blank id sets an
 * error state instead. Services come from the app context holder singleton, which must be ready
 * before this class is built.
 */
package unnamed;

import com.welbelor.marketplace.app.R;

import io.intercom.android.sdk.metrics.MetricTracker;
import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.models.Participant;
import io.intercom.android.sdk.models.TeamPresence;
import io.intercom.android.sdk.models.Ticket;
import io.intercom.android.sdk.tickets.create.data.TicketRepository;

import java.util.ArrayList;

/**
 * ViewModel for Ticket Detail screen.
 *
 * Handles:
 * - Loading ticket by ID or ticket object
 * - Tracking ticket views and marking as read
 * - Building active admin presence
 */
public final class TicketDetailViewModel extends BaseViewModel {

    public final TicketDetailArgs args;
    /**
     * Assigned in the constructor only on the full-ticket path.
     */
    public String ticketId;

    public final AppConfig appConfig;
    public final MetricTracker metricTracker;
    public final TicketRepository ticketRepository;
    public final IoDispatcher ioDispatcher;
    public final TeamPresenceStore teamPresenceStore;

    public final MutableProfileState uiState;
    /**
     * The same object as uiState, so an update made through either name is seen through both.
     */
    public final MutableProfileState stateLiveData;

    public TicketDetailViewModel(TicketDetailArgs args) {
        super();
        this.appConfig = AppContextHolder.getInstance().appConfig;
        this.metricTracker = AppContextHolder.getInstance().getMetricTracker();
        this.ticketRepository = new TicketRepository(null, null, null, null, null, 31, null);
        this.ioDispatcher = new IoDispatcher(kotlinx.coroutines.Dispatchers.getIO());
        this.teamPresenceStore = AppContextHolder.getInstance().getTeamPresenceStore();
        this.args = args;

        this.uiState = StateFlows.newState(TicketStateDefaults.EMPTY);
        this.stateLiveData = uiState;

        // The args subtype picks the path. Any other subtype is reported as unreachable and then
        // throws.
        if (args instanceof TicketArgs) {
            Ticket ticket = ((TicketArgs) args).ticket;
            trackTicketViewed(ticket);
            markTicketRead(ticket);
            // The id is recorded before the state is set, and the admin list reflects presence at
            // this moment.
            this.ticketId = ticket.getId();
            stateLiveData.compareAndUpdate(null,
                    TicketUiStateFactory.create(ticket, this.appConfig, buildActiveAdmins(), args)
            );
        } else if (args instanceof TicketIdArgs) {
            loadTicket(((TicketIdArgs) args).ticketId);
        } else {
            ErrorLogger.reportUnreachable();
            throw null;
        }

        // Launched after both paths, so update listening starts whether the ticket was given or is
        // still loading.
        CoroutineLauncher.launch(
                AppUiHelpers.getViewModelScope(this),
                null, null,
                TicketUpdates.of(this),
                3
        );
    }

    public final void loadTicket(final String id) {
        // A blank id never reaches the repository; the state becomes an error carrying the
        // loading-failed message.
        if (StringCuts.isBlank(id)) {
            TicketErrorState errorState = new TicketErrorState(
                    new ResourceMessage(0, 3, R.string.intercom_error_loading_ticket)
            );
            MutableProfileState state = this.uiState;
            state.compareAndUpdate(null, errorState);
        } else {
            CoroutineLauncher.launch(
                    AppUiHelpers.getViewModelScope(this),
                    this.ioDispatcher, null,
                    new IndexedSuspendJob(this, id, null, 26),
                    2
            );
        }
    }

    public final void trackTicketViewed(Ticket ticket) {
        Long ticketTypeId = ticket.getTicketTypeId();
        String conversationId = ticket.getConversationId();
        // A missing conversation id is sent as an empty string, so the tracker always gets a
        // value.
        if (conversationId == null) {
            conversationId = "";
        }
        String status = ticket.getCurrentStatus().getType();
        String source = this.args.getSource();
        this.metricTracker.viewedTicketDetails(ticketTypeId, conversationId, status, source);
    }

    public final ArrayList buildActiveAdmins() {
        // Reads the current presence snapshot once. The returned list is built fresh and does not
        // follow later presence changes.
        Iterable activeAdmins = ((TeamPresence) this.teamPresenceStore.presence.state.getValue()).getBuiltActiveAdmins();

        // Sizes the list from the admins, with 10 as the fallback capacity.
        int capacity = CollectionIterableUtils.collectionSizeOrDefault(activeAdmins, 10);
        ArrayList result = new ArrayList<>(capacity);

        for (Participant participant : (Iterable<Participant>) activeAdmins) {
            Avatar avatar = participant.getAvatar();
            Boolean isBot = participant.isBot();
            result.add(new AdminPresence(avatar, isBot));
        }

        return result;
    }

    public final void markTicketRead(Ticket ticket) {
        // Only an explicit false starts the request; a null read flag leaves the ticket alone.
        if (Equality.areEqual(ticket.isRead(), false)) {
            CoroutineLauncher.launch(
                    AppUiHelpers.getViewModelScope(this),
                    this.ioDispatcher, null,
                    new MarkReadJob(this, ticket, null, 16),
                    2
            );
        }
    }
}
