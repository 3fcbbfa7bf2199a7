package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * Changes to an EncryptedPrefs file: each key and value is encrypted before it reaches the
 * underlying editor; apply writes them.
 */
public final class EncryptedPrefsEditor {
    public final EncryptedPrefs prefs;
    public final SharedPreferences.Editor editor;

    EncryptedPrefsEditor(EncryptedPrefs prefs, SharedPreferences.Editor editor) {
        this.prefs = prefs;
        this.editor = editor;
    }

    public EncryptedPrefsEditor putString(String key, String value) throws GeneralSecurityException {
        String name = this.prefs.encryptKey(key);
        byte[] sealed = this.prefs.valueCipher.encrypt(value.getBytes(StandardCharsets.UTF_8), name.getBytes(StandardCharsets.UTF_8));
        this.editor.putString(name, Base64.encodeToString(sealed, Base64.NO_WRAP));
        return this;
    }

    public EncryptedPrefsEditor remove(String key) throws GeneralSecurityException {
        this.editor.remove(this.prefs.encryptKey(key));
        return this;
    }

    /** Writes the changes; they are on disk when this returns, so a restart reads them. */
    public void apply() {
        this.editor.commit();
    }
}
