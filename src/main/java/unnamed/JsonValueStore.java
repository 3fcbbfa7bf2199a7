package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;

/**
 * One value kept in a SharedPreferences file of the app as JSON (with its class name), so that it
 * survives a restart: read gives the stored value or null, write replaces it (null removes it).
 */
public final class JsonValueStore {
    private static final Gson GSON = new Gson();

    public final SharedPreferences preferences;
    public final String key;

    public JsonValueStore(Context context, String fileName, String key) {
        this.preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        this.key = key;
    }

    /** The stored value, or null when none is stored or it can no longer be read. */
    public synchronized Object read() {
        String type = this.preferences.getString(this.key + ".type", null);
        String json = this.preferences.getString(this.key, null);
        if (type == null || json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, Class.forName(type));
        } catch (ClassNotFoundException | RuntimeException e) {
            SdkLogger.log(LogLevel.WARNING, "JsonValueStore", () -> "Could not read " + this.key + ": " + e);
            return null;
        }
    }

    /** Stores value (null removes it); the write is on disk when this returns. */
    public synchronized void write(Object value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        if (value == null) {
            editor.remove(this.key).remove(this.key + ".type");
        } else {
            editor.putString(this.key, GSON.toJson(value)).putString(this.key + ".type", value.getClass().getName());
        }
        editor.commit();
    }
}
