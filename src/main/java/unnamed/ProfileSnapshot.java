package unnamed;

import java.util.Map;

/** The create-ticket form filled in and ready to send: the answer given to each question, by question id. */
public final class ProfileSnapshot {
    public final Map<String, Object> answers;

    public ProfileSnapshot(Map<String, Object> answers) {
        this.answers = answers;
    }
}
