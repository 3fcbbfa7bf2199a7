/*
 * Keeps one shared copy of kotlinx.serialization's built-in Boolean serializer, fetched through
 * the Boolean companion once when this class initializes.
 */
package unnamed;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Holds kotlinx's serializer of a single boolean.
 */
public final class BooleanSerializerHolder {
    public static final KSerializer<Boolean> INSTANCE = BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE);

    private BooleanSerializerHolder() {
    }
}
