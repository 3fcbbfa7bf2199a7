package unnamed;

/**
 * The master key of an encrypted preferences file: its alias and key scheme (1 = AES256-GCM).
 * The key material itself is a Tink keyset that EncryptedPrefs keeps under this alias.
 */
public final class KeyHandle {
    public final String alias;
    public final int keyScheme;

    public KeyHandle(String alias, int keyScheme) {
        this.alias = alias;
        this.keyScheme = keyScheme;
    }

    @Override
    public String toString() {
        return "KeyHandle(alias=" + alias + ", keyScheme=" + keyScheme + ")";
    }
}
