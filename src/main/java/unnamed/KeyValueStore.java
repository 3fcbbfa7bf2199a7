/*
 * Stores strings in private SharedPreferences, which persist across app starts.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small string values kept across starts in the app's "key_value_store" preferences.
 */
public final class KeyValueStore {
    public final SharedPreferences preferences;

    public KeyValueStore(Context context) {
        this.preferences = context.getSharedPreferences("key_value_store", Context.MODE_PRIVATE);
    }

    public String get(String key) {
        // Gives null when the key was never stored.
        return preferences.getString(key, null);
    }

    public void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting failure.
        preferences.edit().putString(key, value).apply();
    }
}
