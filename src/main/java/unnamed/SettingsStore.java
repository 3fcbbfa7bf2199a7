package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's settings of the store (the "settings" preferences), read by the app card's settings.
 */
public final class SettingsStore {
    public final SharedPreferences preferences;

    public SettingsStore(Context context) {
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean getFlag(String key, boolean fallback) {
        return preferences.getBoolean(key, fallback);
    }

    public void setFlag(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
