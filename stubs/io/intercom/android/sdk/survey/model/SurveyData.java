/* Stand-in for the support SDK's SurveyData (io.intercom.android.sdk.survey.model): a survey shown
 * to the user: its id, the id of the user's progress through it, its title, its questions and the call
 * to action offered after them (null when none). The
 * SDK is not served. */
package io.intercom.android.sdk.survey.model;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class SurveyData {
    private final String id;
    private final String surveyProgressId;
    private final String title;
    private final List<Step.Question.QuestionModel> questions;
    private final SurveyCta cta;

    public SurveyData(String id, String surveyProgressId) {
        this(id, surveyProgressId, "", Collections.emptyList());
    }

    public SurveyData(String id, String surveyProgressId, String title, List<Step.Question.QuestionModel> questions) {
        this(id, surveyProgressId, title, questions, null);
    }

    public SurveyData(String id, String surveyProgressId, String title, List<Step.Question.QuestionModel> questions, SurveyCta cta) {
        this.id = id;
        this.surveyProgressId = surveyProgressId;
        this.title = title;
        this.questions = questions;
        this.cta = cta;
    }

    public String getId() {
        return id;
    }

    public String getSurveyProgressId() {
        return surveyProgressId;
    }

    public String getTitle() {
        return title;
    }

    public List<Step.Question.QuestionModel> getQuestions() {
        return questions;
    }

    public SurveyCta getCta() {
        return cta;
    }

    /** A step of a survey. */
    public static class Step {
        /** A question of a step. */
        public static class Question {
            /** A numeric rating question's options. */
            public static class NumericRatingQuestionModel {
                /** One option of a rating. */
                public static class RatingOption {
                    /** A rating shown as an emoji: the number it stands for. */
                    public static class EmojiRatingOption extends RatingOption {
                        private final int value;

                        public EmojiRatingOption(int value) {
                            this.value = value;
                        }

                        public int getValue() {
                            return value;
                        }
                    }
                }
            }

            /** What a question asks: its id and title. */
            public abstract static class QuestionModel {
                private final String id;
                private final String title;

                protected QuestionModel(String id, String title) {
                    this.id = id;
                    this.title = title;
                }

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }
            }

            /** A question answered with files: at most maxSelection of them, of the supported types. */
            public static class UploadFileQuestionModel extends QuestionModel {
                private final int maxSelection;
                private final Set<String> supportedFileType;

                public UploadFileQuestionModel(String id, String title, int maxSelection, Set<String> supportedFileType) {
                    super(id, title);
                    this.maxSelection = maxSelection;
                    this.supportedFileType = supportedFileType;
                }

                public int getMaxSelection() {
                    return maxSelection;
                }

                public Set<String> getSupportedFileType() {
                    return supportedFileType;
                }
            }

            /** A question answered by picking one of its options. */
            public static class SingleChoiceQuestionModel extends QuestionModel {
                private final List<String> options;

                public SingleChoiceQuestionModel(String id, String title, List<String> options) {
                    super(id, title);
                    this.options = options;
                }

                public List<String> getOptions() {
                    return options;
                }
            }
        }
    }
}
