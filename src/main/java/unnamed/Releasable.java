package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** A handle whose dispose() takes back what it registered (kotlinx.coroutines' DisposableHandle). */
public interface Releasable extends DisposableHandle {
}
