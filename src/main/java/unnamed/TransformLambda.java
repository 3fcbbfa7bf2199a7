package unnamed;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Text of one item for joinToString, chosen by kind: kind 26 prints a Preferences entry as
 * "  name = value", a byte array by its contents.
 */
public final class TransformLambda implements Function1 {
    public final int kind;

    public TransformLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        Map.Entry entry = (Map.Entry) item;
        Object value = entry.getValue();
        String text = value instanceof byte[] ? Arrays.toString((byte[]) value) : String.valueOf(value);
        return "  " + entry.getKey() + " = " + text;
    }
}
