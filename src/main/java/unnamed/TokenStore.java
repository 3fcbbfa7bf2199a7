/*
 * Plays two roles through shared fields. With the first constructor it is a token record that is
 * written and read as JSON with token, appVersion and timestamp keys. With the second it is a
 * size-bounded strong cache: cache holds a SizedCache, token holds a WeakCache, and entries too
 * large for the strong cache go to the weak one. put casts both fields, so it fails with
 * ClassCastException on an instance built by the first constructor.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenStore {

    public final Object cache;

    public final long timestamp;

    public final Object token;

    public TokenStore(String token, String appVersion, long timestamp) {
        this.token = token;
        this.cache = appVersion;
        this.timestamp = timestamp;
    }

    public TokenStore(long timestamp, WeakCache weakCache) {
        this.timestamp = timestamp;
        this.token = weakCache;
        this.cache = new SizedCache(this, timestamp);
    }

    /**
     * Returns null if any put throws JSONException; otherwise returns the compact JSON text.
     */
    public static String encode(String token, String appVersion, long timestamp) {
        JSONObject jsonb;
        try {
            jsonb = new JSONObject();
            jsonb.put("token", token);
            jsonb.put("appVersion", appVersion);
            jsonb.put("timestamp", timestamp);
        } catch (JSONException jsone) {
            Log.w("FirebaseMessaging", "Failed to encode token: " + jsone);
            return null;
        }
        return jsonb.toString();
    }

    /**
     * Null or empty input gives null. Text not starting with { is taken as a bare token with a
     * null appVersion and timestamp 0, so abc decodes to token abc. JSON missing any of the three
     * keys throws JSONException and gives null.
     */
    public static TokenStore decode(String encoded) {
        if (TextUtils.isEmpty(encoded)) {
            return null;
        } else if (!encoded.startsWith("{")) {
            return new TokenStore(encoded, null, 0L);
        } else {
            try {
                final JSONObject jsono = new JSONObject(encoded);
                return new TokenStore(
                        jsono.getString("token"),
                        jsono.getString("appVersion"),
                        jsono.getLong("timestamp")
                );

            } catch (JSONException jsone) {
                Log.w("FirebaseMessaging", "Failed to parse token: " + jsone);
                return null;
            }
        }
    }

    public void put(CacheKey key, CachedImage value, Map map, long size) {
        SizedCache sizedCache = (SizedCache) this.cache;
        long maxSize = sizedCache.maxSize;
        Map entries = (LinkedHashMap) sizedCache.entries;
        // An entry whose size equals maxSize still goes into the strong cache.
        if (size <= maxSize) {
            CacheEntry entry = new CacheEntry(value, map, size);
            Object previous = entries.put(key, entry);
            long currentSize = sizedCache.size();
            // The new entry's sizeOf is added to the total read before the put. On replacement the
            // old entry's sizeOf is then subtracted, so currentSize counts only live entries.
            sizedCache.currentSize = sizedCache.sizeOf(key, entry) + currentSize;
            if (previous != null) {
                sizedCache.currentSize = sizedCache.size() - sizedCache.sizeOf(key, previous);
                // The listener receives the old entry and its replacement before trimming runs.
                sizedCache.onEntryRemoved(key, previous, entry);
            }
            // Trimming runs after the size bookkeeping, so it sees the total including the new
            // entry.
            sizedCache.trimToSize(sizedCache.maxSize);
            return;
        }
        // too large for the strong cache: drop any old entry and hand it to the weak cache
        Object removed = entries.remove(key);
        if (removed != null) {
            sizedCache.currentSize = sizedCache.size() - sizedCache.sizeOf(key, removed);
            sizedCache.onEntryRemoved(key, removed, null);
        }
        ((WeakCache) this.token).put(key, value, map, size);
    }
}
