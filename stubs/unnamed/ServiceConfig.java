/* Stand-in for the analytics SDK's stored configuration (Firebase is not served): each value lives in the app's "measurement_config" shared preferences. */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ServiceConfig {
    public final Object service;
    private final SharedPreferences prefs;
    public final LongValue sessionTimeout = new LongValue("session_timeout");
    public final LongValue lastResetTime = new LongValue("last_reset_time");
    public final LongValue sessionCounter = new LongValue("session_counter");
    public final LongValue engagementMillis = new LongValue("engagement_millis");
    public final LongValue ordinal = new LongValue("ordinal");
    public final TextValue appInstanceId = new TextValue("app_instance_id");
    public final TextValue advertisingId = new TextValue("advertising_id");
    public final TextValue consentState = new TextValue("consent_state");

    public ServiceConfig(MeasurementService service, Context context) {
        this.service = service;
        this.prefs = context.getSharedPreferences("measurement_config", Context.MODE_PRIVATE);
    }

    /** Stores whether measurement is on: off when disabled. */
    public void applyConsent(boolean disabled) {
        prefs.edit().putBoolean("measurement_enabled", !disabled).apply();
    }

    /** Whether measurement is on (on until turned off). */
    public boolean measurementEnabled() {
        return prefs.getBoolean("measurement_enabled", true);
    }

    /** A stored number. */
    public final class LongValue {
        private final String key;

        LongValue(String key) {
            this.key = key;
        }

        public long get() {
            return prefs.getLong(key, 0L);
        }

        public void set(long value) {
            prefs.edit().putLong(key, value).apply();
        }
    }

    /** A stored text; null removes it. */
    public final class TextValue {
        private final String key;

        TextValue(String key) {
            this.key = key;
        }

        public String get() {
            return prefs.getString(key, null);
        }

        public void put(String value) {
            if (value == null) {
                prefs.edit().remove(key).apply();
            } else {
                prefs.edit().putString(key, value).apply();
            }
        }

        public void update(String value) {
            put(value);
        }
    }
}
