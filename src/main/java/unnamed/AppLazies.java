package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;

/** Values made on first use: mainContext is the main thread's coroutine context (Compose's AndroidUiDispatcher.Main). */
public final class AppLazies {
    public static final Lazy mainContext = LazyKt.lazy(() -> CoroutineContextHolder.of(Dispatchers.getMain()));

    private AppLazies() {
    }
}
