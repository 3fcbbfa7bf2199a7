package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A protobuf-lite message. dispatch(n) answers the runtime's numbered questions: 1 the memoized
 * is-initialized byte, 3 the schema, 4 a new mutable instance, 5 a builder, 6 the default
 * instance, 7 the parser. Each message type registers its default instance once.
 */
public abstract class ProtoMessage {
    /** The mask of a memoized serialized size: every bit but the sign. */
    public static final int stateFlags = Integer.MAX_VALUE;
    private static final Map<Class<?>, ProtoMessage> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object dispatch(int method);

    public static void registerDefault(Class<?> type, ProtoMessage defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    /** The registered default instance of type, or null when none is. */
    public static ProtoMessage defaultOf(Class<?> type) {
        return DEFAULTS.get(type);
    }

    public final ProtoMessage newMutableInstance() {
        return (ProtoMessage) dispatch(4);
    }

    /** False only when the message says it is not initialized (memoized byte 0). */
    public static boolean isInitialized(ProtoMessage message, boolean memoize) {
        Object memoized = message.dispatch(1);
        return !(memoized instanceof Byte) || (Byte) memoized != 0;
    }
}
