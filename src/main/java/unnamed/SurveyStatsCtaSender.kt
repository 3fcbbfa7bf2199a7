package unnamed

import com.google.gson.Gson
import io.intercom.android.sdk.survey.model.StatsCtaRequestModel

/**
 * Sends the CTA stat for the survey's current progress id.
 */
class SurveyStatsCtaSender(private val params: ps7, private val cta: zr7, rn: rn1) :
    us7(2, rn), ld3 {
    private var label = 0

    override fun k(o: Any?, p1: Any?): Any? = (create(o as us1, p1 as rn1) as SurveyStatsCtaSender).invokeSuspend(Unit)
    override fun create(o: Any?, rn: rn1): rn1 = SurveyStatsCtaSender(params, cta, rn)
    override fun invokeSuspend(p0: Any?): Any? {
        val unit = Unit
        when (label) {
            0 -> n8.I(p0)
            1 -> {
                n8.I(p0)
                return unit
            }
            else -> {
                dp2.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val y = params
        val apiService = y.d.w as or7
        val surveyId = y.i.getId()
        val ctaRequest = StatsCtaRequestModel(y.i.getSurveyProgressId(), cta.a.getId())
        // The label is set before the call, so a resume after suspension returns Unit and never
        // sends again.
        label = 1
        val gson = Gson()
        val json = gson.toJson(ctaRequest)
        // A Gson round trip turns the request model into a map. Merged after the injector's
        // entries, its fields replace any with the same key.
        val statsCtaData = gson.fromJson(json, Map::class.java) as Map<String, Object>
        val injector = mz3.a()
        val builder = injector.b.e()
        injector.j.b().b(builder)
        builder.putAll(statsCtaData)
        val finalMap = ar2.v(builder)
        val requestBody = h15.m(
            finalMap,
            sl5.r("application/json; charset=utf-8")
        )
        val sent = apiService.d(surveyId, requestBody, this)
        if (sent === vs1.COROUTINE_SUSPENDED) return vs1.COROUTINE_SUSPENDED
        return unit
    }
}
