/*
 * Holds one binding-file entry and its kotlinx serializer, reached through Companion.serializer().
 * The entry is a value type whose equality and hash cover both nullable fields. The serializer
 * writes both fields and reads them back in any order, leaving absent ones null.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * One entry of the package-to-store binding file (marketplace/package_bindings.json): the store
 * binding an installed package belongs to (bindingId, null when unbound) and when it was bound
 * (boundAt, epoch millis, null when unknown).
 */
public final class StoredBinding {
    public static final Companion Companion = new Companion();

    public final String bindingId;
    public final Long boundAt;

    public StoredBinding(String bindingId, Long boundAt) {
        this.bindingId = bindingId;
        this.boundAt = boundAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredBinding)) {
            return false;
        }
        StoredBinding that = (StoredBinding) other;
        // Objects.equals lets two null bindingIds, or two null boundAts, count as equal.
        return Objects.equals(this.bindingId, that.bindingId) && Objects.equals(this.boundAt, that.boundAt);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal entries hash alike.
        return Objects.hash(this.bindingId, this.boundAt);
    }

    @Override
    public String toString() {
        return "StoredBinding(bindingId=" + this.bindingId + ", boundAt=" + this.boundAt + ")";
    }

    /** The companion: gives the entry's kotlinx serializer. */
    public static final class Companion {
        /**
         * Private, so the static Companion field is the only instance.
         */
        private Companion() {
        }

        public KSerializer<StoredBinding> serializer() {
            return BindingSerializer.INSTANCE;
        }
    }

    /** A JSON object {"bindingId": ..., "boundAt": ...}; both fields are optional. */
    private static final class BindingSerializer implements KSerializer<StoredBinding> {
        /**
         * Shared nullable serializers, used by the descriptor and by both directions.
         */
        private static final KSerializer<String> NULLABLE_STRING = BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        private static final KSerializer<Long> NULLABLE_LONG = BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE));
        /**
         * Must stay after the two serializer fields: static fields initialise in order, and
         * building INSTANCE runs the descriptor builder, which reads them.
         */
        static final BindingSerializer INSTANCE = new BindingSerializer();
        /**
         * Both elements are marked optional (last argument true) with no annotations, so input may
         * omit either.
         */
        private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("unnamed.StoredBinding", new SerialDescriptor[0], builder -> {
            builder.element("bindingId", NULLABLE_STRING.getDescriptor(), Collections.emptyList(), true);
            builder.element("boundAt", NULLABLE_LONG.getDescriptor(), Collections.emptyList(), true);
            // The builder is a Kotlin function returning Unit, so the Java lambda returns
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, StoredBinding value) {
            CompositeEncoder out = encoder.beginStructure(this.descriptor);
            // Writes both elements even when null, in index order.
            out.encodeNullableSerializableElement(this.descriptor, 0, NULLABLE_STRING, value.bindingId);
            out.encodeNullableSerializableElement(this.descriptor, 1, NULLABLE_LONG, value.boundAt);
            out.endStructure(this.descriptor);
        }

        @Override
        public StoredBinding deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(this.descriptor);
            String bindingId = null;
            Long boundAt = null;
            // Reads until DECODE_DONE, keeping the last value seen for each index; {"boundAt":
            // 5000} gives StoredBinding(null, 5000).
            while (true) {
                int index = in.decodeElementIndex(this.descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0: bindingId = (String) in.decodeNullableSerializableElement(this.descriptor, 0, NULLABLE_STRING, null); break;
                    case 1: boundAt = (Long) in.decodeNullableSerializableElement(this.descriptor, 1, NULLABLE_LONG, null); break;
                    // Any index beyond the two declared elements is rejected with
                    // SerializationException.
                    default: throw new kotlinx.serialization.SerializationException("Unexpected element index " + index);
                }
            }
            in.endStructure(this.descriptor);
            return new StoredBinding(bindingId, boundAt);
        }
    }
}
