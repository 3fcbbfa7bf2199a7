package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The schema of each message type, asked of its registered default instance once and kept.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry instance = new SchemaRegistry();
    private final Map<Class<?>, MessageSchema> schemas = new ConcurrentHashMap<>();

    private SchemaRegistry() {
    }

    public MessageSchema schemaFor(Class<?> type) {
        return schemas.computeIfAbsent(type, t -> {
            ProtoMessage defaultInstance = ProtoMessage.defaultOf(t);
            if (defaultInstance == null) {
                try {
                    // The registration runs in the type's static initializer.
                    Class.forName(t.getName(), true, t.getClassLoader());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                defaultInstance = ProtoMessage.defaultOf(t);
            }
            return (MessageSchema) defaultInstance.dispatch(3);
        });
    }
}
