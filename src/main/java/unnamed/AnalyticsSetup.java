package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Sets up the analytics backend for the app: it keeps the app's analytics settings (the
 * "analytics" preferences, read by AnalyticsReporter through settings.value) and receives the
 * events that AnalyticsEvents builds, writing each to the log.
 */
public final class AnalyticsSetup implements EventLogger {
    public final ValueBox settings;

    public AnalyticsSetup(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("analytics", Context.MODE_PRIVATE);
        this.settings = new ValueBox(preferences);
    }

    @Override
    public void logEvent(String name, Map data) {
        SdkLogger.log(LogLevel.DEBUG, "Analytics", () -> name + " " + data);
    }
}
