package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.net.URLConnection;
import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.OkHttpClient;

/**
 * The messenger's attachments: each file the device offers (the app's Documents folder, where the
 * host puts shared files) can be attached; an attachment uploads through AttachmentUploadManager
 * (InFlightLoader, ConversationAttachmentUploader, SupportFileUploader), which refuses one past its
 * limit of 10.
 */
public final class SupportAttachments {
    public final AttachmentUploadManager manager = new AttachmentUploadManager(new ConversationAttachmentUploader(
            new UploadRepository(BaseUrls.store(), "support_uploads", new SupportFileUploader(new OkHttpClient(), BaseUrls.store()))));
    /** Why the last attachment was refused; empty while none was. */
    public final MutableStateFlow<String> refused = StateFlowKt.MutableStateFlow("");
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    private int attached;

    /** The files offered for attaching, by name. */
    public static File[] offered(Context context) {
        File[] files = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).listFiles(File::isFile);
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    /** file as an upload: its type guessed from its name, else application/octet-stream. */
    public static FileUpload upload(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return new FileUpload(file.getName(), type != null ? type : "application/octet-stream", file.length(), Uri.fromFile(file));
    }

    /** Starts uploading file as the next attachment, under the key "NAME #N"; one past the limit is refused. */
    public void attach(File file) {
        attached++;
        MediaImage upload = upload(file);
        MediaLimitExceeded limit = manager.enqueue(scope, new PendingAttachment(file.getName() + " #" + attached, upload), 0);
        refused.setValue(limit == null ? "" : "Attachment refused: at most 10 files");
    }
}
