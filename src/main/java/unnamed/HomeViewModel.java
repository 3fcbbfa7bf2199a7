package unnamed;

import io.intercom.android.sdk.metrics.MetricTracker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * View model of the messenger home: the API it loads from, the user and workspace it shows, the
 * session, the presence of teammates and what to run once the home is ready.
 */
public final class HomeViewModel extends ViewModelBase {
    public final ApiClient api;
    public final String user;
    public final SessionSnapshot session;
    public final MetricTracker tracker;
    public final String teamId;
    public final boolean debugLoggingEnabled;
    public final boolean isTablet;
    public final TeamPresenceStore teamPresenceStore;
    public final PresenceRepository presenceRepository;
    public final DrawLambda onReady;
    public final boolean isFirstLaunch;
    /** The home's cards and the user's conversations, loaded through api. */
    public final HomeRepository home;

    public HomeViewModel(ApiClient api, String user, SessionSnapshot session, MetricTracker tracker, String teamId, boolean debugLoggingEnabled, boolean isTablet, TeamPresenceStore teamPresenceStore, PresenceRepository presenceRepository, DrawLambda onReady, boolean isFirstLaunch) {
        this.api = api;
        this.user = user;
        this.session = session;
        this.tracker = tracker;
        this.teamId = teamId;
        this.debugLoggingEnabled = debugLoggingEnabled;
        this.isTablet = isTablet;
        this.teamPresenceStore = teamPresenceStore;
        this.presenceRepository = presenceRepository;
        this.onReady = onReady;
        this.isFirstLaunch = isFirstLaunch;
        this.home = new HomeRepository(api);
    }

    /** Loads the home's cards and the user's conversations (both at once) into home.state. */
    public Job load(CoroutineScope scope) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeConversationsLoader(home, null));
    }
}
