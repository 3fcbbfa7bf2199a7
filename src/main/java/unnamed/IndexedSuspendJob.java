package unnamed;

import android.net.Uri;
import android.view.InputEvent;

import com.welbelor.marketplace.app.R;

import io.intercom.android.sdk.models.Ticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A handler's job picked by kind. Kind 4 hands a uri and its input event to a DeepLinkHandler's
 * repository (DeepLinkRepository.handleUriEvent) and returns its answer. Kind 26 loads a ticket by id
 * for a TicketDetailViewModel (its loadTicket). Other kinds are not known here.
 */
public final class IndexedSuspendJob extends SuspendLambda2 implements Function2<Object, Object, Object> {
    private final Object target;
    private final Object argument;
    private final Object extra;
    private final int kind;
    private int label;

    public IndexedSuspendJob(Object target, Object argument, Continuation2 completion, int kind) {
        this(target, argument, null, completion, kind);
    }

    public IndexedSuspendJob(Object target, Object argument, Object extra, Continuation2 completion, int kind) {
        super(2, completion);
        this.target = target;
        this.argument = argument;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((IndexedSuspendJob) create(scope, ContinuationAdapter.of(continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new IndexedSuspendJob(this.target, this.argument, this.extra, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        if (this.kind == 4) {
            if (this.label != 0) {
                return result;
            }
            this.label = 1;
            return ((DeepLinkHandler) this.target).source.handleUriEvent((Uri) this.argument, (InputEvent) this.extra, this);
        }
        if (this.kind == 26) {
            // TicketDetailViewModel.loadTicket: the ticket with the id is loaded, tracked, marked
            // read and shown; a failed load shows the ticket-loading error.
            TicketDetailViewModel viewModel = (TicketDetailViewModel) this.target;
            Object state;
            try {
                Ticket ticket = viewModel.ticketRepository.getTicket((String) this.argument);
                viewModel.ticketId = ticket.getId();
                viewModel.trackTicketViewed(ticket);
                viewModel.markTicketRead(ticket);
                state = TicketUiStateFactory.create(ticket, viewModel.appConfig, viewModel.buildActiveAdmins(), viewModel.args);
            } catch (RuntimeException e) {
                state = new TicketErrorState(new ResourceMessage(0, 3, R.string.intercom_error_loading_ticket));
            }
            viewModel.uiState.compareAndUpdate(null, state);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown job kind " + this.kind);
    }
}
