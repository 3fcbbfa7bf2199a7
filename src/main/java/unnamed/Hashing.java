package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashing of the parental-control PIN (SHA-256 of salt and PIN, as hex), which a PIN store
 * implements, and the steps of generated hashCode methods: (acc + hash of value) * factor.
 */
public interface Hashing {

    /** SHA-256 (lower-case hex) of the salt followed by the PIN, both as UTF-8. */
    static String hash(String salt, String pin) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt.getBytes(StandardCharsets.UTF_8));
            byte[] bytes = digest.digest(pin.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 is not available", e);
        }
    }

    /** (acc + Boolean.hashCode(value)) * factor. */
    static int combineBoolean(boolean value, int acc, int factor) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** (acc + hash of list, 0 for null) * factor. */
    static int combineList(int acc, int factor, java.util.List<?> list) {
        return (acc + (list == null ? 0 : list.hashCode())) * factor;
    }
}
