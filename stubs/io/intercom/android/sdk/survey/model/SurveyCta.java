/* Stand-in for the support SDK's survey call-to-action (io.intercom.android.sdk.survey.model): a
 * button at the end of a survey, known by its id, showing its label. The SDK is not served. */
package io.intercom.android.sdk.survey.model;

public class SurveyCta {
    private final String id;
    private final String label;

    public SurveyCta(String id) {
        this(id, "");
    }

    public SurveyCta(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }
}
