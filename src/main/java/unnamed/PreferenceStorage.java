/*
 * Copies values from one legacy Android SharedPreferences file into a key-value Preferences store,
 * then removes them from the legacy file, with kind choosing both the file and the keys handled.
 * The constructor maps kind to a ContextSupplier code and keeps it in the preferences field.
 * hasStoredData reports whether copying is still needed, restoreAttributes builds a new store with
 * the legacy values added, and clearPreferences deletes the legacy entries. Running
 * clearPreferences before restoreAttributes would leave nothing to copy. Each method reads
 * preferences.getValue() again and treats a null result as having no legacy file to work on.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

// kind selects which legacy preference file and which keys are handled
public final class PreferenceStorage implements StorageAdapter {
    /**
     * Fixed at construction and read by the switch in every method; values 0 to 6 have their own
     * branch in each method, and the default branch handles kind 7.
     */
    public final int kind;
    /**
     * Its value is cast to SharedPreferences at each use and may be null, which every method
     * treats as having no legacy data.
     */
    public final LazyValue preferences;

    /**
     * The supplier code is not the kind itself: for example kind 4 builds ContextSupplier(context,
     * 9) and kind 7 builds code 12, while kind 0 and any unlisted value fall to code 0.
     */
    public PreferenceStorage(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.preferences = new LazyValue(new ContextSupplier(context, 1));
                return;
            case 2:
                this.preferences = new LazyValue(new ContextSupplier(context, 3));
                return;
            case 3:
                this.preferences = new LazyValue(new ContextSupplier(context, 4));
                return;
            case 4:
                this.preferences = new LazyValue(new ContextSupplier(context, 9));
                return;
            case 5:
                this.preferences = new LazyValue(new ContextSupplier(context, 10));
                return;
            case 6:
                this.preferences = new LazyValue(new ContextSupplier(context, 11));
                return;
            case 7:
                this.preferences = new LazyValue(new ContextSupplier(context, 12));
                return;
            default:
                this.preferences = new LazyValue(new ContextSupplier(context, 0));
                return;
        }
    }

    /**
     * Kinds 0, 1 and 3 remove only their own keys and leave other entries in the file alone, while
     * every other kind wipes the whole file with clear(). A null file or editor skips the write,
     * and the method still returns UnitResult.INSTANCE. apply() updates memory at once but writes
     * to disk in the background, so a process exit right afterwards may lose the removal.
     */
    @Override
    public final UnitResult clearPreferences() {
        switch (this.kind) {
            case 0:
                SharedPreferences prefs = (SharedPreferences) this.preferences.getValue();
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null) {
                        // Only the legacy key names are removed, and apply() runs once after the
                        // loop so all removals are stored in a single write.
                        for (String key : PreferenceKeys.LEGACY_KEYS) {
                            editor.remove(key);
                        }
                        editor.apply();
                    }
                }
                return UnitResult.INSTANCE;
            case 1:
                SharedPreferences prefs2 = (SharedPreferences) this.preferences.getValue();
                if (prefs2 != null) {
                    SharedPreferences.Editor editor2 = prefs2.edit();
                    if (editor2 != null) {
                        // Removes the legacy names, which are the map's keys, and not the store
                        // keys held as its values.
                        for (String key2 : PrefKeys.KEY_MAP.keySet()) {
                            editor2.remove(key2);
                        }
                        editor2.apply();
                    }
                }
                return UnitResult.INSTANCE;
            case 2:
                SharedPreferences prefs3 = (SharedPreferences) this.preferences.getValue();
                if (prefs3 != null) {
                    SharedPreferences.Editor editor3 = prefs3.edit();
                    if (editor3 != null) {
                        // clear() drops every entry in this file, including keys that
                        // restoreAttributes never copied.
                        SharedPreferences.Editor clear = editor3.clear();
                        if (clear != null) {
                            clear.apply();
                        }
                    }
                }
                return UnitResult.INSTANCE;
            case 3:
                SharedPreferences prefs4 = (SharedPreferences) this.preferences.getValue();
                if (prefs4 != null) {
                    SharedPreferences.Editor editor4 = prefs4.edit();
                    if (editor4 != null) {
                        // The file keeps all its other entries; only the identifier that
                        // restoreAttributes copies for kind 3 is removed.
                        SharedPreferences.Editor remove = editor4.remove("device_identifier");
                        if (remove != null) {
                            remove.apply();
                        }
                    }
                }
                return UnitResult.INSTANCE;
            case 4:
                SharedPreferences prefs5 = (SharedPreferences) this.preferences.getValue();
                if (prefs5 != null) {
                    SharedPreferences.Editor editor5 = prefs5.edit();
                    if (editor5 != null) {
                        SharedPreferences.Editor clear2 = editor5.clear();
                        if (clear2 != null) {
                            clear2.apply();
                        }
                    }
                }
                return UnitResult.INSTANCE;
            case 5:
                SharedPreferences prefs6 = (SharedPreferences) this.preferences.getValue();
                if (prefs6 != null) {
                    SharedPreferences.Editor editor6 = prefs6.edit();
                    if (editor6 != null) {
                        SharedPreferences.Editor clear3 = editor6.clear();
                        if (clear3 != null) {
                            clear3.apply();
                        }
                    }
                }
                return UnitResult.INSTANCE;
            case 6:
                SharedPreferences prefs7 = (SharedPreferences) this.preferences.getValue();
                if (prefs7 != null) {
                    SharedPreferences.Editor editor7 = prefs7.edit();
                    if (editor7 != null) {
                        SharedPreferences.Editor clear4 = editor7.clear();
                        if (clear4 != null) {
                            clear4.apply();
                        }
                    }
                }
                return UnitResult.INSTANCE;
            default:
                SharedPreferences prefs8 = (SharedPreferences) this.preferences.getValue();
                if (prefs8 != null) {
                    SharedPreferences.Editor editor8 = prefs8.edit();
                    if (editor8 != null) {
                        SharedPreferences.Editor clear5 = editor8.clear();
                        if (clear5 != null) {
                            clear5.apply();
                        }
                    }
                }
                return UnitResult.INSTANCE;
        }
    }

    /**
     * prefs is expected to be a Preferences store; the continuation is never used here. Each
     * branch copies the input into a mutable store, adds the legacy values that are present, and
     * returns a new immutable snapshot, so entries already in the input are kept unless a copied
     * key overwrites them. When the legacy file is null, the input is returned unchanged.
     */
    @Override
    public final Object restoreAttributes(Object prefs, kotlin.coroutines.Continuation continuation) {
        Preferences prefs2;
        String stored;
        switch (this.kind) {
            case 0:
                Preferences base = (Preferences) prefs;
                SharedPreferences prefs3 = (SharedPreferences) this.preferences.getValue();
                if (prefs3 != null) {
                    Preferences mutable = base.toMutablePreferences();
                    // Each typed map pairs a legacy name with a store key of matching type. The
                    // contains() check matters because getInt, getLong and getBoolean return their
                    // default for a missing name, and without the check a default of 0 or false
                    // would be written as if it had been stored.
                    for (Map.Entry<String, Key<String>> physIdMappings : PreferenceKeys.STRING_KEYS.entrySet()) {
                        String str = (String) physIdMappings.getKey();
                        Key typeof = (Key) physIdMappings.getValue();
                        if (prefs3.contains(str)) {
                            String stringValue = prefs3.getString(str, null);
                            // A name that exists but holds null is skipped rather than stored.
                            if (stringValue != null) {
                                mutable.set(typeof, stringValue);
                            }
                        }
                    }
                    for (Map.Entry<String, Key<Integer>> intMappings : PreferenceKeys.INT_KEYS.entrySet()) {
                        String str2 = (String) intMappings.getKey();
                        Key typeof2 = (Key) intMappings.getValue();
                        if (prefs3.contains(str2)) {
                            // SharedPreferences.getInt throws ClassCastException if the stored
                            // value under this name is not an int; the long, boolean and set loops
                            // below behave the same way for their types.
                            mutable.set(typeof2, Integer.valueOf(prefs3.getInt(str2, 0)));
                        }
                    }
                    for (Map.Entry<String, Key<Long>> longMappings : PreferenceKeys.LONG_KEYS.entrySet()) {
                        String str3 = (String) longMappings.getKey();
                        Key typeof3 = (Key) longMappings.getValue();
                        if (prefs3.contains(str3)) {
                            mutable.set(typeof3, Long.valueOf(prefs3.getLong(str3, 0L)));
                        }
                    }
                    for (Map.Entry<String, Key<Boolean>> boolMappings : PreferenceKeys.BOOLEAN_KEYS.entrySet()) {
                        String str4 = (String) boolMappings.getKey();
                        Key typeof4 = (Key) boolMappings.getValue();
                        if (prefs3.contains(str4)) {
                            mutable.set(typeof4, Boolean.valueOf(prefs3.getBoolean(str4, false)));
                        }
                    }
                    for (Map.Entry<String, Key<Set<String>>> setMappings : PreferenceKeys.STRING_SET_KEYS.entrySet()) {
                        String str5 = (String) setMappings.getKey();
                        Key typeof5 = (Key) setMappings.getValue();
                        if (prefs3.contains(str5)) {
                            Set<String> setValue = prefs3.getStringSet(str5, null);
                            if (setValue != null) {
                                mutable.set(typeof5, setValue);
                            }
                        }
                    }
                    // Reassigning base makes the final return give back the copy holding the
                    // migrated values.
                    base = mutable.toPreferences();
                }
                return base;
            case 1:
                Preferences base2 = (Preferences) prefs;
                SharedPreferences prefs4 = (SharedPreferences) this.preferences.getValue();
                if (prefs4 != null) {
                    Preferences mutable2 = base2.toMutablePreferences();
                    // Every mapped name is read as a string with "" as the default, and only
                    // non-empty values are stored, after passing through ValueCodec.encode. For
                    // example, a stored "abc" is written as ValueCodec.encode("abc") under the
                    // mapped key, while a missing name yields "" and is skipped.
                    for (Map.Entry<String, ? extends Key> colorMappings : PrefKeys.KEY_MAP.entrySet()) {
                        String str6 = (String) colorMappings.getKey();
                        Key typeof6 = (Key) colorMappings.getValue();
                        String stored2 = prefs4.getString(str6, "");
                        // Guards against a null result so the length check below cannot fail.
                        if (stored2 == null) {
                            stored = "";
                        } else {
                            stored = stored2;
                        }
                        if (stored.length() > 0) {
                            mutable2.set(typeof6, ValueCodec.encode(stored));
                        }
                    }
                    base2 = mutable2.toPreferences();
                }
                return base2;
            case 2:
                Preferences base3 = (Preferences) prefs;
                SharedPreferences prefs5 = (SharedPreferences) this.preferences.getValue();
                if (prefs5 != null) {
                    Preferences mutable3 = base3.toMutablePreferences();
                    // "{}" serves both as the default and as the empty marker, so a file that
                    // holds exactly "{}" copies nothing for this key.
                    String jsonString = prefs5.getString("CachedAttributes", "{}");
                    if (jsonString == null) {
                        jsonString = "{}";
                    }
                    if (!jsonString.equals("{}")) {
                        mutable3.set(CacheKeys.CACHED_ATTRIBUTES, ValueCodec.encode(jsonString));
                    }
                    // A value of 0 counts as absent. Any other value is turned into its decimal
                    // text before encoding, so 42 becomes ValueCodec.encode("42").
                    long value2 = prefs5.getLong("EarliestUpdateAt", 0L);
                    if (value2 != 0L) {
                        mutable3.set(CacheKeys.EARLIEST_UPDATE_AT, ValueCodec.encode(String.valueOf(value2)));
                    }
                    base3 = mutable3.toPreferences();
                }
                return base3;
            case 3:
                Preferences base4 = (Preferences) prefs;
                SharedPreferences prefs6 = (SharedPreferences) this.preferences.getValue();
                if (prefs6 != null) {
                    Preferences mutable4 = base4.toMutablePreferences();
                    // Copied, encoded, only when non-empty; a missing name or an empty string
                    // leaves the store untouched.
                    String idString = prefs6.getString("device_identifier", "");
                    if (idString == null) {
                        idString = "";
                    }
                    if (idString.length() > 0) {
                        mutable4.set(DeviceIdKeys.DEVICE_IDENTIFIER, ValueCodec.encode(idString));
                    }
                    base4 = mutable4.toPreferences();
                }
                return base4;
            case 4:
                prefs2 = (Preferences) prefs;
                SharedPreferences prefs7 = (SharedPreferences) this.preferences.getValue();
                if (prefs7 != null) {
                    Preferences mutable5 = prefs2.toMutablePreferences();
                    // Same rule as the identifier: only a non-empty string is encoded and stored.
                    String tokenString = prefs7.getString("push_token", "");
                    if (tokenString == null) {
                        tokenString = "";
                    }
                    if (tokenString.length() > 0) {
                        mutable5.set(PushKeys.PUSH_TOKEN, ValueCodec.encode(tokenString));
                    }
                    prefs2 = mutable5.toPreferences();
                }
                return prefs2;
            case 5:
                prefs2 = (Preferences) prefs;
                SharedPreferences prefs8 = (SharedPreferences) this.preferences.getValue();
                if (prefs8 != null) {
                    Preferences mutable6 = prefs2.toMutablePreferences();
                    // Unlike the other kinds, these values are stored without ValueCodec.encode:
                    // the fingerprint and reason as plain strings and the expiry as a Long.
                    String fingerprintString = prefs8.getString("ShutdownFingerprint", "");
                    if (fingerprintString == null) {
                        fingerprintString = "";
                    }
                    if (fingerprintString.length() > 0) {
                        mutable6.set(ShutdownKeys.FINGERPRINT, fingerprintString);
                    }
                    // An expiry of 0 is treated as missing and is not copied.
                    long value = prefs8.getLong("ShutdownExpiry", 0L);
                    if (value != 0L) {
                        mutable6.set(ShutdownKeys.EXPIRY, Long.valueOf(value));
                    }
                    String reasonString = prefs8.getString("ShutdownReason", "");
                    if (reasonString == null) {
                        reasonString = "";
                    }
                    if (reasonString.length() > 0) {
                        mutable6.set(ShutdownKeys.REASON, reasonString);
                    }
                    prefs2 = mutable6.toPreferences();
                }
                return prefs2;
            case 6:
                Preferences base5 = (Preferences) prefs;
                SharedPreferences prefs9 = (SharedPreferences) this.preferences.getValue();
                if (prefs9 != null) {
                    Preferences mutable7 = base5.toMutablePreferences();
                    for (Map.Entry<String, ? extends Key> sessionMappings : SessionKeys.SESSION_KEYS.entrySet()) {
                        String str7 = (String) sessionMappings.getKey();
                        Key typeof7 = (Key) sessionMappings.getValue();
                        // Legacy names are a fixed prefix followed by the map key, so map key "x"
                        // is read from the prefixed name while its value is stored under the
                        // mapped store key.
                        String value3 = prefs9.getString("intercomsdk-session-" + str7, "");
                        if (value3 == null) {
                            value3 = "";
                        }
                        if (value3.length() > 0) {
                            mutable7.set(typeof7, ValueCodec.encode(value3));
                        }
                    }
                    base5 = mutable7.toPreferences();
                }
                return base5;
            default:
                prefs2 = (Preferences) prefs;
                SharedPreferences prefs10 = (SharedPreferences) this.preferences.getValue();
                if (prefs10 != null) {
                    Preferences mutable8 = prefs2.toMutablePreferences();
                    // Kind 7 copies two framework version strings as plain text, each only when it
                    // is non-empty, and each independent of the other.
                    String cordova = prefs10.getString("cordova_version", "");
                    if (cordova == null) {
                        cordova = "";
                    }
                    if (cordova.length() > 0) {
                        mutable8.set(HybridKeys.CORDOVA_VERSION, cordova);
                    }
                    String reactNative = prefs10.getString("react_native_version", "");
                    if (reactNative == null) {
                        reactNative = "";
                    }
                    if (reactNative.length() > 0) {
                        mutable8.set(HybridKeys.REACT_NATIVE_VERSION, reactNative);
                    }
                    prefs2 = mutable8.toPreferences();
                }
                return prefs2;
        }
    }

    // True when the store lacks the values and the legacy preferences still hold some of them
    @Override
    public final Object hasStoredData(kotlin.coroutines.Continuation continuation, Object prefs) {
        // Unlike restoreAttributes, the continuation comes first and the store second. Every
        // branch returns a Boolean, and a null legacy file always gives false.
        boolean fieldsCleared;
        boolean wasMigrated;
        switch (this.kind) {
            case 0:
                Preferences base = (Preferences) prefs;
                SharedPreferences prefs2 = (SharedPreferences) this.preferences.getValue();
                if (prefs2 == null) {
                    return Boolean.FALSE;
                }
                // For kind 0, the store counts as lacking data only when it is entirely empty, so
                // any one entry, even an unrelated one, makes the result false whatever the legacy
                // file holds.
                if (base.asMap().isEmpty()) {
                    for (String key : PreferenceKeys.LEGACY_KEYS) {
                        if (prefs2.contains(key)) {
                            return true;
                        }
                    }
                }
                return false;
            case 1:
                Preferences base2 = (Preferences) prefs;
                SharedPreferences prefs3 = (SharedPreferences) this.preferences.getValue();
                if (prefs3 == null) {
                    return Boolean.FALSE;
                }
                // A single mapped key already present in the store is enough to report false; only
                // then are the legacy names checked, and any one of them gives true.
                for (Key attributeKey : PrefKeys.KEY_MAP.values()) {
                    if (base2.get2(attributeKey) != null) {
                        return false;
                    }
                }
                for (String key : PrefKeys.KEY_MAP.keySet()) {
                    if (prefs3.contains(key)) {
                        return true;
                    }
                }
                return false;
            case 2:
                Preferences base3 = (Preferences) prefs;
                SharedPreferences prefs4 = (SharedPreferences) this.preferences.getValue();
                if (prefs4 == null) {
                    return Boolean.FALSE;
                }
                // Both cache keys must be missing from the store, and at least one of the two
                // legacy names must exist. For example, an empty store and a legacy file holding
                // only EarliestUpdateAt give true.
                if (base3.get2(CacheKeys.CACHED_ATTRIBUTES) == null && base3.get2(CacheKeys.EARLIEST_UPDATE_AT) == null) {
                    wasMigrated = true;
                } else {
                    wasMigrated = false;
                }
                if (!prefs4.contains("CachedAttributes") && !prefs4.contains("EarliestUpdateAt")) {
                    fieldsCleared = false;
                } else {
                    fieldsCleared = true;
                }
                return Boolean.valueOf(wasMigrated && fieldsCleared);
            case 3:
                Preferences base4 = (Preferences) prefs;
                // The store is checked before the legacy file, so getValue() is not called at all
                // once the identifier has been migrated.
                if (base4.get2(DeviceIdKeys.DEVICE_IDENTIFIER) != null) {
                    return Boolean.FALSE;
                }
                SharedPreferences prefs5 = (SharedPreferences) this.preferences.getValue();
                if (prefs5 == null) {
                    fieldsCleared = false;
                } else {
                    fieldsCleared = prefs5.contains("device_identifier");
                }
                return Boolean.valueOf(fieldsCleared);
            case 4:
                Preferences base5 = (Preferences) prefs;
                SharedPreferences prefs6 = (SharedPreferences) this.preferences.getValue();
                if (prefs6 == null) {
                    return Boolean.FALSE;
                }
                // True only when the store has no token and the legacy name exists, even if it
                // holds an empty string that restoreAttributes would skip.
                if (base5.get2(PushKeys.PUSH_TOKEN) == null && prefs6.contains("push_token")) {
                    return true;
                }
                return false;
            case 5:
                Preferences base6 = (Preferences) prefs;
                SharedPreferences prefs7 = (SharedPreferences) this.preferences.getValue();
                if (prefs7 == null) {
                    return Boolean.FALSE;
                }
                // All three shutdown keys must be missing from the store, and any one of the three
                // legacy names is enough for the second flag.
                if (base6.get2(ShutdownKeys.FINGERPRINT) == null && base6.get2(ShutdownKeys.EXPIRY) == null && base6.get2(ShutdownKeys.REASON) == null) {
                    wasMigrated = true;
                } else {
                    wasMigrated = false;
                }
                if (!prefs7.contains("ShutdownFingerprint") && !prefs7.contains("ShutdownExpiry") && !prefs7.contains("ShutdownReason")) {
                    fieldsCleared = false;
                } else {
                    fieldsCleared = true;
                }
                return Boolean.valueOf(wasMigrated && fieldsCleared);
            case 6:
                Preferences base7 = (Preferences) prefs;
                SharedPreferences prefs8 = (SharedPreferences) this.preferences.getValue();
                if (prefs8 == null) {
                    return Boolean.FALSE;
                }
                // Same rule as kind 1, except that the legacy names are built with the same prefix
                // restoreAttributes uses.
                for (Key attributeKey : SessionKeys.SESSION_KEYS.values()) {
                    if (base7.get2(attributeKey) != null) {
                        return false;
                    }
                }
                for (String key : SessionKeys.SESSION_KEYS.keySet()) {
                    if (prefs8.contains("intercomsdk-session-" + key)) {
                        return true;
                    }
                }
                return false;
            default:
                Preferences base8 = (Preferences) prefs;
                SharedPreferences prefs9 = (SharedPreferences) this.preferences.getValue();
                if (prefs9 == null) {
                    return Boolean.FALSE;
                }
                // Both version keys must be missing from the store, and either legacy name being
                // present gives true.
                if (base8.get2(HybridKeys.CORDOVA_VERSION) == null && base8.get2(HybridKeys.REACT_NATIVE_VERSION) == null
                        && (prefs9.contains("cordova_version") || prefs9.contains("react_native_version"))) {
                    return true;
                }
                return false;
        }
    }
}
