package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The two jobs the main screen starts once per process, in the program-wide scope: the first
 * refreshes the list of available app updates, the second the signed-in profile. The activity
 * relaunches a job only when it is absent or finished.
 */
public final class StartupJobs {
    public final CoroutineScope2 scope;
    /** The jobs' bodies, suspend functions of no argument: index 0 and 1. */
    public final Function1[] actions;
    public ContentBitmapJob firstJob;
    public ContentBitmapJob secondJob;

    public StartupJobs(CoroutineScope2 scope, Function1 first, Function1 second) {
        this.scope = scope;
        this.actions = new Function1[]{first, second};
    }
}
