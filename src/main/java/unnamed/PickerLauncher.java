package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Work posted to a target's thread, chosen by kind. Kind 15 hands a CacheEntry to the coroutine
 * waiting on it: its continuation, when still active, resumes with the entry.
 */
public final class PickerLauncher implements Runnable {
    public final int kind;
    public final Object argument;

    public PickerLauncher(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind != 15) {
            throw new IllegalStateException("Unknown launcher kind " + kind);
        }
        CacheEntry entry = (CacheEntry) argument;
        CancellableContinuation continuation = entry.continuation;
        if (continuation != null && continuation.isActive()) {
            continuation.resumeWith(entry);
        }
    }
}
