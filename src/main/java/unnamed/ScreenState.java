package unnamed;

import android.content.Context;

/**
 * A screen's state: the main screen's own (the tab shown), kept by the activity across
 * recompositions, or one that ScreenStateFactory builds for a screen from the coroutine context
 * it runs in, the application context, its parameters and its dependencies.
 */
public final class ScreenState {
    public final CoroutineContextHolder coroutineContext;
    public final Context context;
    public final ScreenParams params;
    public final ScreenDependencies dependencies;
    public int selectedTab;
    /** Set when the main screen's controllers are to go back to their first state. */
    public final ParcelableMutableState resetRequested = Equality.mutableStateOf(Boolean.FALSE);

    public ScreenState() {
        this(null, null, null, null);
    }

    public ScreenState(CoroutineContextHolder coroutineContext, Context context, ScreenParams params, ScreenDependencies dependencies) {
        this.coroutineContext = coroutineContext;
        this.context = context;
        this.params = params;
        this.dependencies = dependencies;
    }
}
