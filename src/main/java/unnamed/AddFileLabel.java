/*
 * Shows the label of an upload-file question's add-file button as composed text, built from the
 * question's maximum number of files; a maximum of 3, for example, shows "Up to 3 files".
 */
package unnamed;

import io.intercom.android.sdk.survey.model.SurveyData;

import kotlin.Unit;

/**
 * The add-file button's content for an upload-file question: how many files it takes.
 */
public final class AddFileLabel implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SurveyData.Step.Question.UploadFileQuestionModel question;

    public AddFileLabel(SurveyData.Step.Question.UploadFileQuestionModel question) {
        this.question = question;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer argument is passed on to Text.show; changed is not read.
        Text.show("Up to " + question.getMaxSelection() + " files", null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 1, null, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
