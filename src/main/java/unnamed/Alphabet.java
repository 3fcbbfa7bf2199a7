package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Turns one byte into text, for joining byte arrays: kind 17 gives two lower-case hex digits
 * (0x0f -> "0f").
 */
public final class Alphabet implements Function1<Object, Object> {
    public final int kind;

    public Alphabet(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", ((Number) value).byteValue());
    }
}
