/*
 * Serves deep-link and input requests against one repository, and each working method returns a
 * future at once instead of blocking the caller.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

/**
 * Each handler returns a future at once and does its work in a coroutine on Dispatchers2.DEFAULT. The
 * job's result becomes the future's result through DrawingHelper.toFuture.
 */
public final class DeepLinkHandler {
    public final DeepLinkRepository source;

    public DeepLinkHandler(DeepLinkRepository source) {
        this.source = source;
    }

    public final FutureResult dispatch(DispatchEvent event) {
        throw null;
    }

    public final FutureResult consume(ConsumeEvent event) {
        throw null;
    }

    public final FutureResult process(ProcessRequest request) {
        throw null;
    }

    public final FutureResult handleUri(Uri uri) {
        // All three working methods launch the same way: default dispatcher context, null second
        // argument and 3 as the last argument. Only the job object differs between them.
        return DrawingHelper.toFuture(CoroutineLauncher.async(CoroutineUtils.asContext(Dispatchers2.DEFAULT), null,
                new ContentImageLoader(this, uri, null, 23), 3));
    }

    public final FutureResult loadDefault() {
        return DrawingHelper.toFuture(CoroutineLauncher.async(CoroutineUtils.asContext(Dispatchers2.DEFAULT), null,
                new ResumableJob(23, null, this), 3));
    }

    /**
     * The job gets both the URI and the input event, so the event travels with the request into
     * the background work.
     */
    public final FutureResult handleUriEvent(Uri uri, InputEvent event) {
        return DrawingHelper.toFuture(
                CoroutineLauncher.async(
                        CoroutineUtils.asContext(Dispatchers2.DEFAULT),
                        null,
                        new IndexedSuspendJob(this, uri, event, null, 4),
                        3
                )
        );
    }

    public final FutureResult handleRequest(NavigationRequest request) {
        throw null;
    }
}
