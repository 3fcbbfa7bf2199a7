package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Builds a JsonFormat from a configuration block (as kotlinx's Json { ... }). The block gets a
 * FlagHolder: `visible` turns on ignoreUnknownKeys, `enabled` turns on encodeDefaults.
 */
public final class JsonFactory {
    private JsonFactory() {
    }

    public static JsonFormat create(Function1 config) {
        FlagHolder builder = new FlagHolder();
        config.invoke(builder);
        return new JsonFormat(builder.visible, builder.enabled);
    }
}
