/*
 * Wraps the support service's survey endpoints over one OkHttp client. loadSurveys and sendAnswer
 * block on execute and turn a non-2xx status into an IOException. sendStatsCta instead enqueues
 * its call, returns the suspension marker, and later resumes the caller's continuation from
 * OkHttp's callback. Only loadSurveys parses a response body, reading a JSON array of surveys into
 * SurveyData with their questions and optional call to action.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.intercom.android.sdk.survey.model.SurveyCta;
import io.intercom.android.sdk.survey.model.SurveyData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The support service's survey calls (base URL: the store API's, BaseUrls.store()). Suspending in
 * the Kotlin way: a call returns COROUTINE_SUSPENDED and resumes the continuation with Unit, or
 * with the failure (an IOException for a refused answer).
 */
public final class SurveyApi {
    public final OkHttpClient client;
    public final String baseUrl;

    public SurveyApi(OkHttpClient client, String baseUrl) {
        this.client = client;
        // A slash is added only when missing, so "x" and "x/" both yield "x/v1/support/surveys".
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    /** POST v1/support/surveys/{surveyId}/stats_cta with the JSON body. */
    public Object sendStatsCta(String surveyId, RequestBody body, Continuation2 continuation) {
        Request request = new Request.Builder().url(baseUrl + "v1/support/surveys/" + surveyId + "/stats_cta").post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                continuation.resumeWith(ResultKt.createFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                // Only the status is needed, so the response is closed before resuming; leaving it
                // open would hold the connection.
                response.close();
                // code / 100 == 2 accepts 200 to 299: 204 gives 2 and resumes with Unit, while 404
                // gives 4 and resumes with a failure naming the status and URL.
                continuation.resumeWith(code / 100 == 2 ? Unit.INSTANCE : ResultKt.createFailure(new IOException("HTTP " + code + " for " + call.request().url())));
            }
        });
        // The outcome always arrives through the callback, so this return means only "suspended",
        // never the result.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** GET v1/support/surveys: the user's open surveys, each with its single-choice questions and call to action. Blocks; a failure is an IOException. */
    public List<SurveyData> loadSurveys() throws IOException {
        // The try-with-resources closes the response on every path, including the thrown
        // IOException.
        try (Response response = client.newCall(new Request.Builder().url(baseUrl + "v1/support/surveys").build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + response.request().url());
            }
            List<SurveyData> surveys = new ArrayList<>();
            // The body must be a top-level JSON array; any other shape makes Gson's getAsJsonArray
            // throw IllegalStateException rather than IOException.
            for (JsonElement element : JsonParser.parseString(response.body().string()).getAsJsonArray()) {
                JsonObject survey = element.getAsJsonObject();
                List<SurveyData.Step.Question.QuestionModel> questions = new ArrayList<>();
                for (JsonElement question : survey.getAsJsonArray("questions")) {
                    JsonObject asked = question.getAsJsonObject();
                    List<String> options = new ArrayList<>();
                    asked.getAsJsonArray("options").forEach(option -> options.add(option.getAsString()));
                    // Each question becomes a single-choice model of its id, title and option
                    // strings, kept in order; a missing "options" or "id" key throws.
                    questions.add(new SurveyData.Step.Question.SingleChoiceQuestionModel(asked.get("id").getAsString(), asked.get("title").getAsString(), options));
                }
                // Only "cta" is optional: without it the survey gets a null SurveyCta, while id,
                // progress_id and title must be present.
                JsonObject cta = survey.has("cta") ? survey.getAsJsonObject("cta") : null;
                surveys.add(new SurveyData(survey.get("id").getAsString(), survey.get("progress_id").getAsString(), survey.get("title").getAsString(), questions,
                        cta == null ? null : new SurveyCta(cta.get("id").getAsString(), cta.get("label").getAsString())));
            }
            return surveys;
        }
    }

    /** POST v1/support/surveys/{surveyId}/answers with the JSON body. Blocks; a refused answer is an IOException. */
    public void sendAnswer(String surveyId, RequestBody body) throws IOException {
        Request request = new Request.Builder().url(baseUrl + "v1/support/surveys/" + surveyId + "/answers").post(body).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // The error body is read into the message here, before the try closes the
                // response.
                throw new IOException("HTTP " + response.code() + " for " + request.url() + ": " + response.body().string());
            }
        }
    }
}
