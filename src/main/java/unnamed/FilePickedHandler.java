package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the files a picker returns for an upload-file question: each gets an upload state, and
 * onFilesPicked gets them with the question's answer.
 */
public final class FilePickedHandler implements Emitter {
    public final AnswerValue answers;
    public final Emitter onFilesPicked;
    public final Context context;

    public FilePickedHandler(AnswerValue answers, Emitter onFilesPicked, Context context) {
        this.answers = answers;
        this.onFilesPicked = onFilesPicked;
        this.context = context;
    }

    @Override
    public Object invoke(Object picked) {
        ArrayList<MediaItemHolder> files = new ArrayList<>();
        for (Object file : (List<?>) picked) {
            files.add(new MediaItemHolder((MediaImage) file));
        }
        return onFilesPicked.invoke(new PickedFiles(answers, files));
    }
}
