package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.TinkJsonProtoKeysetFormat;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * A SharedPreferences file of the app whose keys and values are encrypted with Tink: keys with
 * AES256-SIV (deterministic, so a key can be looked up), values with AES256-GCM bound to their
 * key. The two keysets sit in a companion file "NAME__keysets" under the master key's alias. The
 * host has no Android Keystore, so the keysets are stored as they are there.
 */
public final class EncryptedPrefs {
    public final SharedPreferences file;
    public final DeterministicAead keyCipher;
    public final Aead valueCipher;

    private EncryptedPrefs(SharedPreferences file, DeterministicAead keyCipher, Aead valueCipher) {
        this.file = file;
        this.keyCipher = keyCipher;
        this.valueCipher = valueCipher;
    }

    /** Opens (or creates) the encrypted file name; fails when its keysets cannot be read. */
    public static EncryptedPrefs create(Context context, String name, KeyHandle masterKey) throws GeneralSecurityException {
        AeadConfig.register();
        DeterministicAeadConfig.register();
        SharedPreferences keysets = context.getSharedPreferences(name + "__keysets", Context.MODE_PRIVATE);
        KeysetHandle keys = keyset(keysets, masterKey.alias + ".keys", "AES256_SIV");
        KeysetHandle values = keyset(keysets, masterKey.alias + ".values", "AES256_GCM");
        return new EncryptedPrefs(context.getSharedPreferences(name, Context.MODE_PRIVATE),
                keys.getPrimitive(RegistryConfiguration.get(), DeterministicAead.class),
                values.getPrimitive(RegistryConfiguration.get(), Aead.class));
    }

    private static KeysetHandle keyset(SharedPreferences keysets, String entry, String template) throws GeneralSecurityException {
        String stored = keysets.getString(entry, null);
        if (stored != null) {
            return TinkJsonProtoKeysetFormat.parseKeyset(stored, InsecureSecretKeyAccess.get());
        }
        KeysetHandle created = KeysetHandle.generateNew(KeyTemplates.get(template));
        keysets.edit().putString(entry, TinkJsonProtoKeysetFormat.serializeKeyset(created, InsecureSecretKeyAccess.get())).commit();
        return created;
    }

    /** The name under which key is stored in the file. */
    String encryptKey(String key) throws GeneralSecurityException {
        byte[] sealed = this.keyCipher.encryptDeterministically(key.getBytes(StandardCharsets.UTF_8), new byte[0]);
        return Base64.encodeToString(sealed, Base64.NO_WRAP);
    }

    /** The value stored under key, or fallback; throws when the stored value does not decrypt. */
    public String getString(String key, String fallback) throws GeneralSecurityException {
        String name = encryptKey(key);
        String sealed = this.file.getString(name, null);
        if (sealed == null) {
            return fallback;
        }
        byte[] plain = this.valueCipher.decrypt(Base64.decode(sealed, Base64.NO_WRAP), name.getBytes(StandardCharsets.UTF_8));
        return new String(plain, StandardCharsets.UTF_8);
    }

    public EncryptedPrefsEditor edit() {
        return new EncryptedPrefsEditor(this, this.file.edit());
    }
}
