/*
 * Callback bound to a TicketViewModel that acts on ticket uploads according to its kind. Kind 0
 * takes a string and passes a FileRemoval to the owner's updateState. Kind 1 launches a
 * TicketUploadTask for picked files in the owner's view-model scope. Any other kind checks a
 * TicketFormState and writes it back to owner.state with uploadsDone set. Every branch returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import io.intercom.android.sdk.survey.model.SurveyData;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FileUploadHandler implements Emitter {

    public final int kind;
    public final TicketViewModel owner;

    public FileUploadHandler(TicketViewModel owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        TicketViewModel owner = this.owner;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if the argument does not match the type the
                // kind expects.
                String str = (String) obj;
                str.getClass();
                owner.updateState(new FileRemoval(str, owner));
                return unit;
            case 1:
                PickedFiles value = (PickedFiles) obj;
                value.getClass();
                // The upload runs in a coroutine, so invoke returns before it finishes.
                BuildersKt.launch(ViewModelScopes.of(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TicketUploadTask(owner, value));
                return unit;
            default:
                TicketFormState state = (TicketFormState) obj;
                state.getClass();
                // Keeps only questions whose model is an UploadFileQuestionModel, in their
                // original order.
                Iterable iterable = state.questions;
                ArrayList arrayList = new ArrayList();
                for (Object next : iterable) {
                    if (((QuestionState) next).model instanceof SurveyData.Step.Question.UploadFileQuestionModel) {
                        arrayList.add(next);
                    }
                }
                int size = arrayList.size();
                int i2 = 0;
                // The label lets the inner file loop move straight on to the next question.
                questions:
                while (i2 < size) {
                    QuestionState question = (QuestionState) arrayList.get(i2);
                    i2++;
                    question.answer();
                    // A question without an uploaded-files answer, or with no files, does not block the result.
                    if (!(question.answer() instanceof UploadedFilesAnswer)) {
                        continue;
                    }
                    AnswerValue answer = question.answer();
                    answer.getClass();
                    ArrayList files = ((UploadedFilesAnswer) answer).files;
                    if (files.isEmpty()) {
                        continue;
                    }
                    int fileCount = files.size();
                    int i3 = 0;
                    Object file;
                    // Look for a file that is not uploaded yet
                    do {
                        // Running past the last file means every file of this question is an
                        // UploadSuccess. For example, files [success, pending] stop at the second
                        // file and fall through to publish false.
                        if (i3 >= fileCount) {
                            continue questions;
                        }
                        file = files.get(i3);
                        i3++;
                    } while (((MediaItemHolder) file).state.getValue() instanceof UploadSuccess);
                    // The first file found not uploaded republishes the state with uploadsDone
                    // false, then returns.
                    MutableStateFlow stateFlow = owner.state;
                    // The new state is built from the argument state, not re-read from
                    // owner.state.
                    TicketFormState updated = TicketFormState.withUploadsDone(state, false);
                    stateFlow.getClass();
                    stateFlow.setValue(updated);
                    return unit;
                }
                // Reached only when every file of every upload question is uploaded, including when
                // there are none. uploadsDone becomes true.
                MutableStateFlow stateFlow2 = owner.state;
                TicketFormState updated2 = TicketFormState.withUploadsDone(state, true);
                stateFlow2.getClass();
                stateFlow2.setValue(updated2);
                return unit;
        }
    }
}
