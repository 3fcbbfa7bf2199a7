package unnamed;

import android.content.BroadcastReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two listeners of a background job. Kind 2 is the completion handler of an install-result
 * broadcast's job: it logs a failure and finishes the broadcast's pending result, so the system
 * may end the receiver. The download kind hands each progress step (bytes written, total or
 * null) to its callback.
 */
public final class ProgressListener implements Function1<Throwable, Unit> {
    public final int kind;
    public final BroadcastReceiver.PendingResult pendingResult;
    public final String name;
    public final Function2<Long, Long, Unit> progress;

    public ProgressListener(int kind, BroadcastReceiver.PendingResult pendingResult, String name) {
        this.kind = kind;
        this.pendingResult = pendingResult;
        this.name = name;
        this.progress = null;
    }

    /** A download progress listener. */
    public ProgressListener(Function2<Long, Long, Unit> progress) {
        this.kind = 0;
        this.pendingResult = null;
        this.name = null;
        this.progress = progress;
    }

    public void onProgress(FileProgress step) {
        if (progress != null) {
            progress.invoke(step.downloaded, step.total);
        }
    }

    /** Called once the job has ended; cause is null when it completed normally. */
    @Override
    public Unit invoke(Throwable cause) {
        if (cause != null && !(cause instanceof java.util.concurrent.CancellationException)) {
            SdkLogger.log(LogLevel.ERROR, "InstallResultReceiver", () -> "Handling the install result of " + name + " failed: " + cause);
        }
        if (pendingResult != null) {
            try {
                pendingResult.finish();
            } catch (IllegalStateException alreadyFinished) {
                // The task finished the broadcast itself.
            }
        }
        return Unit.INSTANCE;
    }
}
