package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A kotlinx serializer of maps (a JSON object), from the serializers of its keys and values;
 * hands on to kotlinx's MapSerializer.
 */
public final class KeyValueSerializer implements KSerializer<Map> {
    private final KSerializer<Map> map;

    public KeyValueSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        this.map = (KSerializer) BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.map.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Map value) {
        this.map.serialize(encoder, value);
    }

    @Override
    public Map deserialize(Decoder decoder) {
        return this.map.deserialize(decoder);
    }
}
