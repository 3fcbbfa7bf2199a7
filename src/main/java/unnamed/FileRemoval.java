package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the file at uri out of every upload-file answer of the form state it is given, and publishes
 * the result on the view model.
 */
public final class FileRemoval implements Emitter {
    public final String uri;
    public final TicketViewModel owner;

    public FileRemoval(String uri, TicketViewModel owner) {
        this.uri = uri;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        TicketFormState state = (TicketFormState) value;
        List<QuestionState> questions = new ArrayList<>();
        for (QuestionState question : state.questions) {
            AnswerValue answer = question.answer();
            if (answer instanceof UploadedFilesAnswer) {
                ArrayList<MediaItemHolder> kept = new ArrayList<>(((UploadedFilesAnswer) answer).files);
                kept.removeIf(file -> file.mediaItem.getUri().toString().equals(uri));
                answer = new UploadedFilesAnswer(kept);
            }
            questions.add(new QuestionState(question.model, answer));
        }
        owner.state.setValue(new TicketFormState(questions, state.uploadsDone));
        return kotlin.Unit.INSTANCE;
    }
}
