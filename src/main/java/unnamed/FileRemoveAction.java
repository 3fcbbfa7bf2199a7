package unnamed;

import io.intercom.android.sdk.survey.model.SurveyData;

/**
 * Removes a file from an upload-file question's answer: hands the file's uri to onAnswersChanged.
 */
public final class FileRemoveAction implements Emitter {
    public final Emitter onAnswersChanged;
    public final SurveyData.Step.Question.UploadFileQuestionModel question;

    public FileRemoveAction(Emitter onAnswersChanged, SurveyData.Step.Question.UploadFileQuestionModel question) {
        this.onAnswersChanged = onAnswersChanged;
        this.question = question;
    }

    @Override
    public Object invoke(Object file) {
        return onAnswersChanged.invoke(((MediaItemHolder) file).mediaItem.getUri().toString());
    }
}
