package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers that blocking work runs on. */
public final class BackgroundDispatchers {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private BackgroundDispatchers() {
    }
}
