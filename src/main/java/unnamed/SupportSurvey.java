package unnamed;

import com.google.gson.Gson;

import io.intercom.android.sdk.survey.model.SurveyCta;
import io.intercom.android.sdk.survey.model.SurveyData;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The user's open survey in the messenger: loaded from the support service (SurveyApi.loadSurveys)
 * as a SurveyContext; an option tapped for one of its questions is sent as the answer
 * (SurveyApi.sendAnswer, with the survey's progress id and the user's request params); then the survey's call to action
 * is offered, and its tap sends the CTA stat (SurveyStatsCtaSender).
 */
public final class SupportSurvey {
    /** What to show: null while loading or with no survey open, the SurveyContext while open, then a String saying how the answer went. */
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);
    /** The survey answered, whose call to action is offered after the answer (null before). */
    public volatile SurveyContext answered;
    private final SurveyApi api;

    public SupportSurvey(SurveyApi api) {
        this.api = api;
        background(() -> {
            List<SurveyData> open = api.loadSurveys();
            state.setValue(open.isEmpty() ? null : new SurveyContext(api, open.get(0)));
        });
    }

    /** Sends option as the answer to question of the shown survey. */
    public void answer(SurveyContext survey, SurveyData.Step.Question.QuestionModel question, String option) {
        background(() -> {
            Map<String, Object> params = Injector.get().userIdentityStore.requestParams();
            params.put("survey_progress_id", survey.getSurvey().getSurveyProgressId());
            params.put("question_id", question.getId());
            params.put("answer", option);
            api.sendAnswer(survey.getSurvey().getId(), RequestBody.create(new Gson().toJson(params), MediaType.get("application/json; charset=utf-8")));
            answered = survey;
            state.setValue("Answer sent: " + option);
        });
    }

    /** The call to action of the answered survey tapped: its stat goes to the service (SurveyStatsCtaSender). */
    public void sendCta(SurveyContext survey) {
        SurveyCta cta = survey.getSurvey().getCta();
        ContentBitmapJob job = DelayHelper.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new SurveyStatsCtaSender(survey, cta, null), 3);
        job.invokeOnCompletion((Emitter) cause -> {
            state.setValue(cause == null ? cta.getLabel() + ": sent" : "Survey failed: " + ((Throwable) cause).getMessage());
            return Unit.INSTANCE;
        });
    }

    /** A blocking service call on its own thread; a failure is shown in place of the survey. */
    private void background(IoTask task) {
        Thread thread = new Thread(() -> {
            try {
                task.run();
            } catch (IOException | RuntimeException e) {
                state.setValue("Survey failed: " + e.getMessage());
            }
        }, "support-survey");
        thread.setDaemon(true);
        thread.start();
    }

    private interface IoTask {
        void run() throws IOException;
    }
}
