/* Stand-in for the support SDK's StatsCtaRequestModel (io.intercom.android.sdk.survey.model): the
 * body of a survey CTA stat: the progress id and the CTA tapped, in the service's JSON names. The
 * SDK is not served. */
package io.intercom.android.sdk.survey.model;

import com.google.gson.annotations.SerializedName;

public class StatsCtaRequestModel {
    @SerializedName("survey_progress_id")
    public final String surveyProgressId;
    @SerializedName("cta_id")
    public final String ctaId;

    public StatsCtaRequestModel(String surveyProgressId, String ctaId) {
        this.surveyProgressId = surveyProgressId;
        this.ctaId = ctaId;
    }
}
