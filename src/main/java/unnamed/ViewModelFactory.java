/*
 * Builds a HomeViewModel for any requested class. It combines the values given at construction
 * with the team presence store, current session, metric tracker and a presence repository for the
 * current user. Those four are fetched from the Injector each time create runs.
 */
package unnamed;

import io.intercom.android.sdk.metrics.MetricTracker;

import java.util.Objects;

public final class ViewModelFactory implements ViewModelCreator {
    public final ApiClient api;
    public final String user;
    public final String teamId;
    public final boolean debugLoggingEnabled;
    public final boolean isTablet;
    public final DrawLambda onReady;
    public final boolean isFirstLaunch;

    public ViewModelFactory(ApiClient api, String user, String teamId, boolean debugLoggingEnabled, boolean isTablet, DrawLambda onReady, boolean isFirstLaunch) {
        this.api = api;
        this.user = user;
        this.teamId = teamId;
        this.debugLoggingEnabled = debugLoggingEnabled;
        this.isTablet = isTablet;
        this.onReady = onReady;
        this.isFirstLaunch = isFirstLaunch;
    }

    @Override
    public final ViewModelBase create(Class cls) {
        TeamPresenceStore teamPresenceStore = Injector.get().teamPresence();
        Object obj = Injector.get().sessionProvider.get();
        // A null session throws NullPointerException before any model is built.
        obj.getClass();
        SessionSnapshot session = (SessionSnapshot) obj;
        MetricTracker tracker = Injector.get().metricTracker();
        UserIdentity identity = Injector.get().userIdentityStore.current();
        // requireNonNull makes a missing user identity fail here with NullPointerException.
        PresenceRepository repository = new PresenceRepository(Objects.requireNonNull(identity), teamPresenceStore);
        return new HomeViewModel(this.api, this.user, session, tracker, this.teamId, this.debugLoggingEnabled, this.isTablet, teamPresenceStore, repository, this.onReady, this.isFirstLaunch);
    }
}
