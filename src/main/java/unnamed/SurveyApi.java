package unnamed;

import java.io.IOException;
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
                response.close();
                continuation.resumeWith(code / 100 == 2 ? Unit.INSTANCE : ResultKt.createFailure(new IOException("HTTP " + code + " for " + call.request().url())));
            }
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
