package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Map;

/**
 * The support SDK's user-identity store: KEY_MAP maps each legacy SharedPreferences name to the
 * Preferences key that takes its (encoded) string value; firstKey/secondKey are the user id and
 * email keys. storeDelegate hands out the process-wide Preferences store of a context, kept in
 * the app's files dir (datastore/support_user.preferences_pb).
 */
public final class PrefKeys {
    public static final PrefKeys INSTANCE = new PrefKeys();
    public static final Map<String, Key<String>> KEY_MAP = PreferenceKeys.STRING_KEYS;
    public static final Key<String> firstKey = KEY_MAP.get("user_id");
    public static final Key<String> secondKey = KEY_MAP.get("email");
    public static final StoreDelegate storeDelegate = new StoreDelegate("support_user");

    private PrefKeys() {
    }

    /** Makes the store on first use and hands the same one out afterwards. */
    public static final class StoreDelegate {
        public final String name;
        private DataStoreImpl store;

        public StoreDelegate(String name) {
            this.name = name;
        }

        /** The store of thisRef's application (property is the delegated property; not read). */
        public synchronized DataStoreImpl getValue(Context thisRef, Object property) {
            if (this.store == null) {
                File file = new File(thisRef.getApplicationContext().getFilesDir(), "datastore/" + this.name + ".preferences_pb");
                this.store = new DataStoreImpl(new DataWriter(file));
            }
            return this.store;
        }
    }
}
