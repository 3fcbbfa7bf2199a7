/*
 * A suspend lambda that sends one survey CTA statistic. Its first run builds a JSON body from the
 * survey progress id and the CTA id, merged with the user identity parameters and device data, and
 * sends it through the api service for the survey id. A resume at label 1 returns Unit.
 */
package unnamed

import com.google.gson.Gson
import io.intercom.android.sdk.survey.model.StatsCtaRequestModel
import io.intercom.android.sdk.survey.model.SurveyCta
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class SurveyStatsCtaSender(private val params: SurveyContext, private val cta: SurveyCta, completion: Continuation2?) :
    SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun invoke(o: Any?, p1: Any?): Any? = (create(o as CoroutineScope, ContinuationAdapter.of(p1)) as SurveyStatsCtaSender).invokeSuspend(Unit)
    override fun create(o: Any?, completion: Continuation2): Continuation2 = SurveyStatsCtaSender(params, cta, completion)
    override fun invokeSuspend(p0: Any?): Any? {
        val unit = Unit
        when (label) {
            0 -> CoroutineUtils.throwOnFailure(p0)
            1 -> {
                CoroutineUtils.throwOnFailure(p0)
                return unit
            }
            else -> {
                Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val y = params
        val apiService = y.api
        val surveyId = y.survey.getId()
        val ctaRequest = StatsCtaRequestModel(y.survey.getSurveyProgressId(), cta.getId())
        // Set before the call so a resume after suspension returns through branch 1.
        label = 1
        val gson = Gson()
        val json = gson.toJson(ctaRequest)
        // The round trip through JSON turns the model into a plain map so its fields can be merged
        // into the request parameters.
        val statsCtaData = gson.fromJson(json, Map::class.java) as Map<String, Object>
        val injector = Injector.get()
        val builder = injector.userIdentityStore.requestParams()
        injector.deviceData.addTo(builder)
        // The CTA fields are added after the identity and device data.
        builder.putAll(statsCtaData)
        val finalMap = builder.toMap()
        val requestBody = gson.toJson(finalMap).toRequestBody(
            "application/json; charset=utf-8".toMediaType(),
        )
        val sent = apiService.sendStatsCta(surveyId, requestBody, this)
        // Only the suspension marker is checked; the call's result is otherwise dropped and Unit
        // returned.
        if (sent === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return unit
    }
}
