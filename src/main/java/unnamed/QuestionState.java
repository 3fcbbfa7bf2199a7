package unnamed;

import io.intercom.android.sdk.survey.model.SurveyData;

/**
 * A form question as shown: what it asks and the answer given so far.
 */
public final class QuestionState {
    public final SurveyData.Step.Question.QuestionModel model;
    private final AnswerValue answer;

    public QuestionState(SurveyData.Step.Question.QuestionModel model, AnswerValue answer) {
        this.model = model;
        this.answer = answer;
    }

    public AnswerValue answer() {
        return answer;
    }
}
