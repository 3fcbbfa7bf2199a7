package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Lazily made child serializers of persisted files, chosen by kind: 3 is the set of app ids
 * (strings) of UpdatePreferencesFile.announcedAppIds.
 */
public final class SerializerFactory implements Function0<Object> {
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return BuiltinSerializersKt.SetSerializer(BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
        }
        throw new IllegalStateException("No serializer of kind " + kind);
    }
}
