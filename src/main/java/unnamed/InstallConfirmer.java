package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Opens the system's install confirmation screens (SuspendLambda kind 0): from the resumed activity
 * of activitySource, else from appContext. launchedIntents keeps the confirmation started for each
 * package; pendingPackages holds the packages still waiting for theirs.
 */
public final class InstallConfirmer {
    public final Context appContext;
    public final HostChannel activitySource;
    public final LinkedHashMap<PackageId, Intent> launchedIntents = new LinkedHashMap<>();
    public final LinkedHashSet<PackageId> pendingPackages = new LinkedHashSet<>();

    public InstallConfirmer(Context appContext, HostChannel activitySource) {
        this.appContext = appContext.getApplicationContext();
        this.activitySource = activitySource;
    }
}
