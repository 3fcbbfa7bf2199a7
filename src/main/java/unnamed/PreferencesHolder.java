package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The shared preferences file in which a repository keeps its small values.
 */
public final class PreferencesHolder {
    public final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public PreferencesHolder(Context context, String name) {
        this(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
