package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The settings screen's boolean preferences, kept in SharedPreferences "settings". */
public final class PreferenceStore {
    /** Preference names by index: 0 whether the user turned notifications on. */
    public static final String[] KEYS = {"notifications_enabled"};

    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public void save(PreferenceChange change) {
        preferences.edit().putBoolean(KEYS[change.key], change.value).apply();
    }

    public boolean get(int key) {
        return preferences.getBoolean(KEYS[key], false);
    }
}
