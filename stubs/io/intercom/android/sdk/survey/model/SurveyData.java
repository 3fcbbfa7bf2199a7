/* Stand-in for the support SDK's SurveyData (io.intercom.android.sdk.survey.model): a survey shown
 * to the user: its id and the id of the user's progress through it. The SDK is not served. */
package io.intercom.android.sdk.survey.model;

public class SurveyData {
    private final String id;
    private final String surveyProgressId;

    public SurveyData(String id, String surveyProgressId) {
        this.id = id;
        this.surveyProgressId = surveyProgressId;
    }

    public String getId() {
        return id;
    }

    public String getSurveyProgressId() {
        return surveyProgressId;
    }
}
