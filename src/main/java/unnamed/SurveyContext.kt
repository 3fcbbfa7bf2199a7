package unnamed

import io.intercom.android.sdk.survey.model.SurveyData

/** A survey being shown: the service it reports to and the survey. */
class SurveyContext(
    val api: SurveyApi,
    val survey: SurveyData,
)
