package unnamed;

import java.util.List;

/**
 * A new ticket's form: its questions with their answers, and whether every picked file is uploaded.
 */
public final class TicketFormState {
    public final List<QuestionState> questions;
    public final boolean uploadsDone;

    public TicketFormState(List<QuestionState> questions, boolean uploadsDone) {
        this.questions = questions;
        this.uploadsDone = uploadsDone;
    }

    public static TicketFormState withUploadsDone(TicketFormState state, boolean uploadsDone) {
        return new TicketFormState(state.questions, uploadsDone);
    }
}
