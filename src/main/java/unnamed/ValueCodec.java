package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The codec that the support SDK's stored values go through: values are written to the
 * preference store encoded (Base64 of the UTF-8 text) and decoded again when read.
 */
public final class ValueCodec {
    private ValueCodec() {
    }

    /** The stored form of a value. */
    public static String encode(String value) {
        return Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
    }

    /** The value of a stored form; a value stored before encoding was used is returned as read. */
    public static String decode(String stored) {
        try {
            return new String(Base64.getDecoder().decode(stored), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notEncoded) {
            return stored;
        }
    }
}
