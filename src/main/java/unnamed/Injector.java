package unnamed;

import io.intercom.android.sdk.metrics.MetricTracker;

import android.os.Build;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Holds the support SDK's shared services: one presence store, one metric tracker, the current
 * session and the current user. One instance, made on first use.
 */
public final class Injector {
    private static Injector instance;
    private final TeamPresenceStore teamPresence = new TeamPresenceStore();
    private final MetricTracker metricTracker = new MetricTracker();
    private final CrashReporter crashReporter = new CrashReporter();
    /** Gives the current session snapshot; a default one (debug off) before a session started. */
    public volatile Supplier<Object> sessionProvider = SessionSnapshot::new;
    public final UserIdentityStore userIdentityStore = new UserIdentityStore();
    public final DeviceData deviceData = new DeviceData();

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

    public CrashReporter crashReporter() {
        return this.crashReporter;
    }

    /** Reports exceptions the SDK handled itself to the app's crash reporter. */
    public static final class CrashReporter {
        public void reportHandledException(Throwable error) {
            AnalyticsHelper.report(error, Collections.singletonMap("source", "support_sdk"));
        }
    }

    /** The user the SDK acts for; anonymous until one is set. */
    public static final class UserIdentityStore {
        private volatile UserIdentity current = new UserIdentity("", "");

        public UserIdentity current() {
            return this.current;
        }

        /** The current user as a request's fields (those set: user_id, email, anonymous_id, intercom_id), to add to. */
        public Map<String, Object> requestParams() {
            UserIdentity identity = this.current;
            Map<String, Object> params = new HashMap<>();
            putIfSet(params, "user_id", identity.userId);
            putIfSet(params, "email", identity.email);
            putIfSet(params, "anonymous_id", identity.anonymousId);
            putIfSet(params, "intercom_id", identity.intercomId);
            return params;
        }

        private static void putIfSet(Map<String, Object> params, String key, String value) {
            if (value != null && !value.isEmpty()) {
                params.put(key, value);
            }
        }
    }

    /** The device as the support service's requests describe it. */
    public static final class DeviceData {
        public void addTo(Map<String, Object> params) {
            params.put("platform", "android");
            params.put("os_version", String.valueOf(Build.VERSION.RELEASE));
            params.put("device_model", String.valueOf(Build.MODEL));
        }
    }
}
