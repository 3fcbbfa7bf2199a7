package unnamed;

import java.util.ArrayList;

/**
 * Files picked for the upload-file question whose answer was answer when they were picked, each
 * with its upload state.
 */
public final class PickedFiles {
    public final AnswerValue answer;
    public final ArrayList<MediaItemHolder> files;

    public PickedFiles(AnswerValue answer, ArrayList<MediaItemHolder> files) {
        this.answer = answer;
        this.files = files;
    }
}
