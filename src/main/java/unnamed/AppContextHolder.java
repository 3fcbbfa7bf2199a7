package unnamed;

import android.app.ActivityThread;
import android.app.Application;
import io.intercom.android.sdk.metrics.MetricTracker;

/**
 * The support screens' shared context: the application, the current app config and the tracker
 * and presence store that the support SDK's injector holds. One instance, made on first use.
 */
public final class AppContextHolder {
    private static AppContextHolder instance;

    public final Application application;

    public final AppConfig appConfig;

    /** The source of the current app config, under the names the screens read it by. */
    public final Settings settings;

    public final Settings linkSettings;

    private AppContextHolder(Application application, AppConfig appConfig) {
        this.application = application;
        this.appConfig = appConfig;
        this.settings = new Settings(appConfig);
        this.linkSettings = this.settings;
    }

    public static synchronized AppContextHolder getInstance() {
        if (instance == null) {
            instance = new AppContextHolder(ActivityThread.currentApplication(), new AppConfig());
        }
        return instance;
    }

    public static AppContextHolder get() {
        return getInstance();
    }

    public MetricTracker getMetricTracker() {
        return Injector.get().metricTracker();
    }

    public MetricTracker getAnalytics() {
        return getMetricTracker();
    }

    public TeamPresenceStore getTeamPresenceStore() {
        return Injector.get().teamPresence();
    }

    /** Hands out the current app config. */
    public static final class Settings {
        private final AppConfig current;

        Settings(AppConfig current) {
            this.current = current;
        }

        public AppConfig current() {
            return this.current;
        }

        /** The support workspace's app id (the current config's sdkId). */
        public String getAppId() {
            return this.current.sdkId;
        }
    }
}
