/* Stand-in for the support SDK's survey screen: an activity whose view model's state flow it shows. */
package io.intercom.android.sdk.survey.ui;

import android.app.Activity;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class IntercomSurveyActivity extends Activity {
    private final Model model = new Model();
    /** The survey state last shown. */
    public Object shown;

    /** The screen's view model. */
    public Model getViewModel() {
        return model;
    }

    /** Shows a survey state. */
    public void render(Object state) {
        shown = state;
    }

    /** The survey view model: state is its state flow. */
    public static final class Model {
        public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);
    }
}
