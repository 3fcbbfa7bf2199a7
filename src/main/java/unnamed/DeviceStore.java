package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The device's own id for the store: made once (a random UUID) and kept in the "device"
 * preferences.
 */
public final class DeviceStore {
    public final SharedPreferences preferences;

    public DeviceStore(Context context) {
        this.preferences = context.getSharedPreferences("device", Context.MODE_PRIVATE);
    }

    public synchronized String deviceId() {
        String id = preferences.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
