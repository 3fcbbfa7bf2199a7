package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The parental-control settings, kept in the preferences file "parental_control": the PIN as
 * Credentials (its length, a random salt and the salted hash; the PIN itself is never stored), and
 * the age limit. settings.state holds the PinSettings (the lock is on once a PIN exists),
 * store.current() the PinRecord to compare an entered PIN with, ageLimit the AgeLimitState.
 */
public final class PinRepository implements Hashing {
    private static final String LENGTH = "pin_length";
    private static final String SALT = "pin_salt";
    private static final String HASH = "pin_hash";
    private static final String FLAGS = "pin_flags";
    private static final String AGE_LIMIT = "age_limit";

    public final Settings settings;
    public final Store store = new Store();
    public final MutableProfileState ageLimit;
    private final SharedPreferences prefs;
    private Credentials credentials;

    public PinRepository(Context context) {
        this.prefs = context.getSharedPreferences("parental_control", Context.MODE_PRIVATE);
        Integer length = prefs.contains(LENGTH) ? prefs.getInt(LENGTH, 4) : null;
        this.credentials = new Credentials(length, prefs.getString(SALT, null), prefs.getString(HASH, null), prefs.getInt(FLAGS, 0));
        this.settings = new Settings(new MutableProfileState(settingsOf(credentials)));
        this.ageLimit = new MutableProfileState(new AgeLimitState(prefs.contains(AGE_LIMIT) ? prefs.getInt(AGE_LIMIT, 0) : null));
    }

    /** The salted hash that an entered PIN is compared by. */
    public static String hashPin(String salt, String pin) {
        return Hashing.hash(salt, pin);
    }

    /** Replaces the credentials by what transform (a Transform) makes of them, and stores them. */
    public synchronized void apply(Emitter transform) {
        Credentials next = (Credentials) transform.invoke(credentials);
        SharedPreferences.Editor editor = prefs.edit();
        if (next.count == null) {
            editor.remove(LENGTH);
        } else {
            editor.putInt(LENGTH, next.count);
        }
        editor.putString(SALT, next.nonce).putString(HASH, next.tokenHash).putInt(FLAGS, next.flags).apply();
        credentials = next;
        settings.state.setValue(settingsOf(next));
    }

    /** Sets the minimum age (null: no limit). */
    public synchronized void setAgeLimit(Integer minAge) {
        if (minAge == null) {
            prefs.edit().remove(AGE_LIMIT).apply();
        } else {
            prefs.edit().putInt(AGE_LIMIT, minAge).apply();
        }
        ageLimit.setValue(new AgeLimitState(minAge));
    }

    private static PinSettings settingsOf(Credentials credentials) {
        return new PinSettings(credentials.count, credentials.nonce != null && credentials.tokenHash != null);
    }

    /** The PIN settings as a state. */
    public static final class Settings {
        public final MutableProfileState state;

        Settings(MutableProfileState state) {
            this.state = state;
        }
    }

    /** The stored PIN. */
    public final class Store {
        /** The salt and hash of the PIN, or null when no PIN is set. */
        public PinRecord current() {
            Credentials current = credentials;
            return current.tokenHash == null ? null : new PinRecord(current.nonce, current.tokenHash);
        }
    }
}
