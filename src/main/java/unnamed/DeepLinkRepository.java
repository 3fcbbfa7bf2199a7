package unnamed;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.Continuation;

/**
 * Where a {@link DeepLinkHandler} gets its answer from: {@link #resolve} is a suspending call (each
 * may return the coroutine-suspended marker and resume {@code completion} later).
 */
public abstract class DeepLinkRepository {
    public abstract Object resolve(Object completion);

    /** Handles {@code uri}; suspending as {@link #resolve} does. */
    public abstract Object handleUri(Uri uri, Continuation<Object> completion);

    /** Handles {@code uri} together with the input event that triggered it. */
    public abstract Object handleUriEvent(Uri uri, InputEvent event, Continuation<Object> completion);
}
