package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * Sets up the analytics backend for the app: it keeps the app's analytics settings (the
 * "analytics" preferences, read by AnalyticsReporter through settings.value) and receives the
 * events that AnalyticsEvents builds, writing each to the log and handing it to the analytics
 * client (FirebaseAnalytics) with its attributes as parameters.
 */
public final class AnalyticsSetup implements EventLogger {
    public final ValueBox settings;
    public final FirebaseAnalytics backend;

    public AnalyticsSetup(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("analytics", Context.MODE_PRIVATE);
        this.settings = new ValueBox(preferences);
        this.backend = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void logEvent(String name, Map data) {
        SdkLogger.log(LogLevel.DEBUG, "Analytics", () -> name + " " + data);
        Bundle params = new Bundle();
        for (Object entry : data.entrySet()) {
            Object key = ((Map.Entry) entry).getKey();
            Object value = ((Map.Entry) entry).getValue();
            // Numbers and flags keep their type; anything else is sent as its text.
            if (value instanceof Long || value instanceof Integer) {
                params.putLong(String.valueOf(key), ((Number) value).longValue());
            } else if (value instanceof Number) {
                params.putDouble(String.valueOf(key), ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                params.putBoolean(String.valueOf(key), (Boolean) value);
            } else {
                params.putString(String.valueOf(key), String.valueOf(value));
            }
        }
        backend.logEvent(name, params);
    }
}
