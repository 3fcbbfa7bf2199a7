/*
 * Stores JSON-encoded values in encrypted preferences and falls back to an in-memory map when the
 * encrypted store is missing or a write fails. The constructor opens the store; on failure it
 * deletes the preferences file and tries once more, and after a second failure prefs stays null.
 * Reads check the map first, then the store, and decode with the given serializer. A value that
 * cannot be read or decoded is removed and returned as a ReadError. A successful store write
 * clears the matching map entry.
 */
package unnamed;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import java.util.concurrent.ConcurrentHashMap;

public final class SecureStorage {
   public final Context context;
   public final String prefsName;
   public final EncryptedPrefs prefs;
   public final ConcurrentHashMap fallbackValues;
   public final JsonFormat json;

   public SecureStorage(Context context) {
      LogLevel errorLevel = LogLevel.ERROR;
      this.prefsName = "onside_secure_prefs";
      this.json = JsonFactory.create(new SimpleLambda(3));
      this.context = context.getApplicationContext();
      EncryptedPrefs created = this.createPrefs();
      if (created == null) {
         SdkLogger.log(errorLevel, "SecureStorage", new StorageMessage(6, this));
         // The encrypted file is unreadable; drop it and try once more
         Object deleted;
         try {
            // A thrown error is wrapped as a Failure so that only a failed deletion is logged; the
            // second attempt runs in either case.
            deleted = this.context.deleteSharedPreferences("onside_secure_prefs");
         } catch (Throwable error) {
            deleted = new Failure(error);
         }

         if (ResultUtils.exceptionOrNull(deleted) != null) {
            SdkLogger.log(errorLevel, "SecureStorage", new OwnerMessage(20, this));
         }

         created = this.createPrefs();
         if (created == null) {
            SdkLogger.log(errorLevel, "SecureStorage", new FixedMessage(19));
            created = null;
         }
      }

      this.prefs = created;
      this.fallbackValues = new ConcurrentHashMap();
   }

   /**
    * Any exception during key setup or opening is logged and turned into null, which the
    * constructor treats as a failed open.
    */
   public final EncryptedPrefs createPrefs() {
      Context appContext = this.context;

      try {
         KeyBuilder builder = new KeyBuilder('\0', 6);
         appContext.getApplicationContext();
         if (InternalUtils.ordinalOf(1) != 0) {
            throw new IllegalArgumentException("Unsupported scheme: ".concat("AES256_GCM"));
         }

         if ((KeyGenParameterSpec)builder.keyGenSpec != null) {
            throw new IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec");
         }

         builder.keyScheme = 1;
         KeyHandle key = builder.build();
         return EncryptedPrefs.create(appContext, this.prefsName, key);
      } catch (Exception e) {
         FixedMessage message = new FixedMessage(20);
         SdkLogger.log(LogLevel.ERROR, "SecureStorage", message);
         return null;
      }
   }

   public final StorageResult get(KSerializer deserializer, String key) {
      return this.read(deserializer, key);
   }

   /** The same for a kotlinx serializer (e.g. a generated Model.serializer()). */
   public final StorageResult get(kotlinx.serialization.KSerializer deserializer, String key) {
      return this.read(deserializer, key);
   }

   /**
    * Both get overloads come here, and the runtime type of the deserializer picks which
    * decodeFromString overload is used.
    */
   private StorageResult read(Object deserializer, String key) {
      LogLevel errorLevel = LogLevel.ERROR;
      NoValue missing = NoValue.INSTANCE;
      // An in-memory copy takes priority over the store, because it holds a value written while
      // there was no store or after a store write failed.
      String cached = (String)this.fallbackValues.get(key);
      StorageResult stored;
      if (cached != null) {
         stored = new StoredValue(cached);
      } else {
         EncryptedPrefs storage = this.prefs;
         if (storage != null) {
            try {
               String value = storage.getString(key, null);
               if (value != null) {
                  stored = new StoredValue(value);
               } else {
                  stored = missing;
               }
            } catch (Exception e) {
               // A read that throws logs the key, tries to delete the entry so later reads do not
               // hit the same failure, and returns the exception; errors from that deletion are
               // ignored.
               SdkLogger.log(errorLevel, "SecureStorage", new StorageMessage(2, key));
               // Best effort removal of the unreadable entry
               try {
                  EncryptedPrefsEditor editor = (EncryptedPrefsEditor)storage.edit();
                  editor.remove(key);
                  editor.apply();
               } catch (Throwable ignored) {
               }

               stored = new ReadError(e);
            }
         } else {
            stored = missing;
         }
      }

      if (stored instanceof StoredValue) {
         String raw = (String)((StoredValue)stored).value;
         StorageResult decoded;
         try {
            decoded = new StoredValue(deserializer instanceof KSerializer ? this.json.decodeFromString((KSerializer) deserializer, raw) : this.json.decodeFromString((kotlinx.serialization.KSerializer) deserializer, raw));
         } catch (Exception e) {
            // A value that cannot be decoded is removed from both the map and the store, so the
            // next read reports it as missing.
            SdkLogger.log(errorLevel, "SecureStorage", new StorageMessage(1, key));
            this.remove(key);
            decoded = new ReadError(e);
         }

         return decoded;
      }

      if (stored instanceof NoValue) {
         return missing;
      }

      if (stored instanceof ReadError) {
         return stored;
      }

      // stored is always a StoredValue, NoValue or ReadError at this point, so this line is not
      // reached.
      ErrorLog.unreachable();
      return null;
   }

   public final void remove(String key) {
      // The map entry is cleared before the store, so a store failure still removes the in-memory
      // copy.
      this.fallbackValues.remove(key);
      Object outcome;
      try {
         EncryptedPrefs storage = this.prefs;
         if (storage != null) {
            EncryptedPrefsEditor editor = (EncryptedPrefsEditor)storage.edit();
            editor.remove(key);
            editor.apply();
            outcome = UnitValue.INSTANCE;
         } else {
            outcome = null;
         }
      } catch (Throwable error) {
         outcome = new Failure(error);
      }

      if (ResultUtils.exceptionOrNull(outcome) != null) {
         StatusMessage message = new StatusMessage(key, 13);
         SdkLogger.log(LogLevel.ERROR, "SecureStorage", message);
      }
   }

   public final void put(String key, Object value, KSerializer serializer) {
      this.write(key, this.json.encodeToString(serializer, value));
   }

   /** The same for a kotlinx serializer. */
   public final void put(String key, Object value, kotlinx.serialization.KSerializer serializer) {
      this.write(key, this.json.encodeToString(serializer, value));
   }

   /**
    * Encoding happens in put before this call, so a serialization exception reaches the caller and
    * is not caught here.
    */
   private void write(String key, String encoded) {
      ConcurrentHashMap fallbackValues = this.fallbackValues;
      EncryptedPrefs storage = this.prefs;
      if (storage == null) {
         fallbackValues.put(key, encoded);
      } else {
         try {
            EncryptedPrefsEditor editor = (EncryptedPrefsEditor)storage.edit();
            editor.putString(key, encoded);
            editor.apply();
            // Only after the store accepts the value is the map copy dropped; read would otherwise
            // still prefer the older map value.
            fallbackValues.remove(key);
         } catch (Exception e) {
            StatusMessage message = new StatusMessage(key, 12);
            SdkLogger.log(LogLevel.ERROR, "SecureStorage", message);
            // When the store write fails, the value is kept in memory, so reads in this process
            // still see it.
            fallbackValues.put(key, encoded);
         }

      }
   }
}
