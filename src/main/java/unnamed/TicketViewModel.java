package unnamed;

import android.content.Context;

import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.tickets.create.data.TicketRepository;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A new ticket's form (the create-ticket screen's view model): its questions' state, the ticket
 * repository that picked files upload to, the support config whose size limit they keep to, and the
 * context they are read with.
 */
public final class TicketViewModel extends BaseViewModel {
    public final Context context;
    public final AppContextHolder fileUploadConfig = AppContextHolder.get();
    public final TicketRepository ticketRepository;
    public final MutableStateFlow<TicketFormState> state;

    public TicketViewModel(Context context, TicketRepository ticketRepository, List<SurveyData.Step.Question.QuestionModel> questions) {
        this.context = context;
        this.ticketRepository = ticketRepository;
        List<QuestionState> asked = new ArrayList<>();
        for (SurveyData.Step.Question.QuestionModel question : questions) {
            asked.add(new QuestionState(question, new UploadedFilesAnswer(new ArrayList<>())));
        }
        this.state = StateFlowKt.MutableStateFlow(new TicketFormState(asked, true));
    }

    /** Hands the current form state to update, which publishes what it makes of it; one update at a time. */
    public synchronized void updateState(Emitter update) {
        update.invoke(this.state.getValue());
    }
}
