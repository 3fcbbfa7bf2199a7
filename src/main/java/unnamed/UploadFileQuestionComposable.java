/*
 * Composable body of a survey upload-file question. It emits a column layout node holding the
 * caller's content, an 8dp spacer and the list of uploaded files with a remembered remove action.
 * While fewer files than the question's maximum are present, it also shows a file picker button
 * with a remembered pick handler and a remembered label. Replace groups use fixed keys so slot
 * positions stay stable across passes. Every start call is matched by an end, and the node opened
 * by startReusableNode is closed last.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import com.welbelor.marketplace.app.R;

import io.intercom.android.sdk.survey.model.SurveyData;

import java.util.ArrayList;
import java.util.Set;

public final class UploadFileQuestionComposable implements Function2 {
    public final ModifierChain modifier;

    public final Function2 content;

    public final AnswerValue answers;

    public final Emitter onAnswersChanged;

    public final SurveyData.Step.Question.UploadFileQuestionModel question;

    public final Context context;

    public final Emitter onFileRemoved;

    public UploadFileQuestionComposable(ModifierChain modifier, Function2 content, AnswerValue answers, Emitter onAnswersChanged, SurveyData.Step.Question.UploadFileQuestionModel question, Context context, Emitter onFileRemoved) {
        this.modifier = modifier;
        this.content = content;
        this.answers = answers;
        this.onAnswersChanged = onAnswersChanged;
        this.question = question;
        this.context = context;
        this.onFileRemoved = onFileRemoved;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole
        // body is skipped and the previous output is kept.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutPolicy measurePolicy = BoxLayouts.columnPolicy(SpaceDistributor.packedTop, Alignments.horizontal, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localValues = composer.getCurrentLocals();
            ModifierChain materialized = CollectionUtils.materializeModifier(composer, this.modifier);
            UiNodeSetters.constructor.getClass();
            NodeConstructor factory = UiNodeSetters.constructor;
            composer.startReusableNode();
            // On first insertion a new node is created from the factory; on recomposition the
            // existing node is reused, and the setters below apply to whichever node is current.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CollectionUtils.update(UiNodeSetters.setMeasurePolicy, composer, measurePolicy);
            CollectionUtils.update(UiNodeSetters.setLocals, composer, localValues);
            Integer hashValue = keyHash;
            CollectionUtils.update(UiNodeSetters.setKeyHash, composer, hashValue);
            CollectionUtils.applyKeyHash(composer, UiNodeSetters.applyKeyHash);
            CollectionUtils.update(UiNodeSetters.setModifier, composer, materialized);
            Integer noChanges = 0;
            // The caller's content runs inside the column with changed set to 0.
            content.invoke(composer, noChanges);
            ModifierRoot base = ModifierRoot.INSTANCE;
            LayoutHelpers.spacer(composer, Sizing.height(base, 8.0F));
            // This group is opened even when there are no files, so the slot layout is the same in
            // both cases.
            composer.startReplaceGroup(903575015);
            AnswerValue answers = this.answers;
            boolean hasFiles = answers instanceof UploadedFilesAnswer;
            Object empty = CompositionKeys.EMPTY;
            SurveyData.Step.Question.UploadFileQuestionModel question = this.question;
            if (hasFiles) {
                ArrayList files = ((UploadedFilesAnswer) answers).files;
                composer.startReplaceGroup(903581547);
                Emitter onAnswersChanged = this.onAnswersChanged;
                boolean invalid = composer.changed(onAnswersChanged) | composer.changedInstance(question);
                Object remembered = composer.rememberedValue();
                // The remove action is rebuilt when the callback or the question changed, or on
                // the first pass while the slot still holds EMPTY.
                if (invalid || remembered == empty) {
                    remembered = new FileRemoveAction(onAnswersChanged, question);
                    composer.updateRememberedValue(remembered);
                }
                Emitter onRemove = (Emitter) remembered;
                composer.end(false);
                UploadedFilesList.render(files, onRemove, composer, 0);
                // The trailing spacer appears only after a non-empty list.
                if (!files.isEmpty()) {
                    LayoutHelpers.spacer(composer, Sizing.height(base, 8.0F));
                }
            }
            composer.end(false);
            int size;
            // Answers of any other type count as zero files.
            if (hasFiles) {
                size = ((UploadedFilesAnswer) answers).files.size();
            } else {
                size = 0;
            }
            composer.startReplaceGroup(903602228);
            // For example, a maximum of 3 with 1 file shows the picker with 2 remaining; a maximum
            // of 1 with 1 file hides the button entirely.
            if (size < question.getMaxSelection()) {
                int remaining = question.getMaxSelection() - size;
                Set<String> supportedFileType = question.getSupportedFileType();
                composer.startReplaceGroup(903611491);
                Context context = this.context;
                boolean inputsChanged = composer.changedInstance(context) | composer.changed(answers);
                Emitter onFileRemoved = this.onFileRemoved;
                boolean invalid = inputsChanged | composer.changed(onFileRemoved);
                Object remembered = composer.rememberedValue();
                // The pick handler is rebuilt when the context, the answers or the removal
                // callback change, or on the first pass.
                if (invalid || remembered == empty) {
                    remembered = new FilePickedHandler(answers, onFileRemoved, context);
                    composer.updateRememberedValue(remembered);
                }
                Emitter onFilesPicked = (Emitter) remembered;
                composer.end(false);
                String label = StringResources.get(R.string.intercom_add, composer);
                // The label lambda is remembered under its own key and updated each pass with a
                // new AddFileLabel for the current question.
                ComposableContent labelContent = ComposableLambdas.rememberLambda(2026251827, new AddFileLabel(question), composer);
                FilePickerButton.render(remaining, null, PickerMediaType.All, supportedFileType, onFilesPicked, label, false, null, labelContent, composer, 100663680, 194);
            }
            composer.end(false);
            // end(true) closes the node opened by startReusableNode, after the four replace groups
            // above have been closed.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

}
