package unnamed;

import android.content.pm.PackageInfo;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Keeps the set of installed package names that the store last read from the package manager.
 * The DI builds one (ModuleFactory 23) and runs it on the program-wide scope.
 */
public final class SyncTask {
    public TaskOwner taskOwner;
    public AnalyticsEvents analytics;
    /** The installed package names (an unmodifiable Set of String). */
    public MutableStateFlow<Set<String>> state;

    /** Reads the installed packages into state; completes at once with Unit. */
    public Object run(Continuation<?> continuation) {
        Set<String> names = new LinkedHashSet<>();
        for (PackageInfo info : taskOwner.context.getPackageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        state.setValue(Collections.unmodifiableSet(names));
        return Unit.INSTANCE;
    }
}
