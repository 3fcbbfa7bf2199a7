/* Stand-in for the support SDK's survey call-to-action (io.intercom.android.sdk.survey.model): a
 * button at the end of a survey, known by its id. The SDK is not served. */
package io.intercom.android.sdk.survey.model;

public class SurveyCta {
    private final String id;

    public SurveyCta(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
