package unnamed;

import io.intercom.android.sdk.metrics.MetricTracker;

import java.util.function.Supplier;

/**
 * Holds the support SDK's shared services: one presence store, one metric tracker, the current
 * session and the current user. One instance, made on first use.
 */
public final class Injector {
    private static Injector instance;
    private final TeamPresenceStore teamPresence = new TeamPresenceStore();
    private final MetricTracker metricTracker = new MetricTracker();
    /** Gives the current session snapshot, or null before a session started. */
    public volatile Supplier<Object> sessionProvider = () -> null;
    public final UserIdentityStore userIdentityStore = new UserIdentityStore();

    public static synchronized Injector get() {
        if (instance == null) {
            instance = new Injector();
        }
        return instance;
    }

    public TeamPresenceStore teamPresence() {
        return this.teamPresence;
    }

    public MetricTracker metricTracker() {
        return this.metricTracker;
    }

    /** The user the SDK acts for; anonymous until one is set. */
    public static final class UserIdentityStore {
        private volatile UserIdentity current = new UserIdentity("", "");

        public UserIdentity current() {
            return this.current;
        }
    }
}
