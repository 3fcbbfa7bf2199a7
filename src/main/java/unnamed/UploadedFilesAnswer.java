package unnamed;

import java.util.ArrayList;

/**
 * The answer to an upload-file question: the picked files, each with its upload state.
 */
public final class UploadedFilesAnswer implements AnswerValue {
    public final ArrayList<MediaItemHolder> files;

    public UploadedFilesAnswer(ArrayList<MediaItemHolder> files) {
        this.files = files;
    }
}
