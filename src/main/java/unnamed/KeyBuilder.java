package unnamed;

import android.security.keystore.KeyGenParameterSpec;

/**
 * Builds the master key (KeyHandle) of an encrypted preferences file: a key scheme or a
 * KeyGenParameterSpec, not both.
 */
public final class KeyBuilder {
    public static final String DEFAULT_ALIAS = "_onside_master_key_";

    public final String alias;
    public KeyGenParameterSpec keyGenSpec;
    public int keyScheme;

    /** A builder of the default master key; the arguments are the caller's default-argument marks. */
    public KeyBuilder(char unused, int flags) {
        this.alias = DEFAULT_ALIAS;
    }

    public KeyHandle build() {
        if (this.keyScheme == 0 && this.keyGenSpec == null) {
            throw new IllegalArgumentException("build() called before setKeyGenParameterSpec or setKeyScheme.");
        }
        return new KeyHandle(this.alias, this.keyScheme);
    }
}
