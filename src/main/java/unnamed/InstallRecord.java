/*
 * Holds one installer result as an immutable record and carries its own hand-written kotlinx
 * serializer. The nested serializer builds a class descriptor of six elements in constructor order
 * and writes them by index 0 to 5. It reads them back in any order and rebuilds the record through
 * the constructor, so the non-null rule on packageName holds on both paths. equals, hashCode and
 * toString all cover the same six fields.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

import kotlin.jvm.internal.IntCompanionObject;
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
 * One result broadcast of the system installer, as InstallResultReceiver reads it and the
 * install-results inbox stores it as JSON: the package, the session id (requestId), the
 * PackageInstaller status, the legacy status code (message), the other package named by the
 * installer (extra) and the confirmation intent as an intent: URI. Absent values are null.
 */
public final class InstallRecord {
    public final String packageName;
    public final Integer requestId;
    public final int status;
    public final Integer message;
    public final String extra;
    public final String intentUri;

    public InstallRecord(String packageName, Integer requestId, int status, Integer message, String extra, String intentUri) {
        // Fails fast with a NullPointerException on a null packageName, so every record has one
        // and equals can call it directly.
        packageName.getClass();
        this.packageName = packageName;
        this.requestId = requestId;
        this.status = status;
        this.message = message;
        this.extra = extra;
        this.intentUri = intentUri;
    }

    /** The record's kotlinx serializer: a JSON object with the fields under their own names. */
    public static KSerializer<InstallRecord> serializer() {
        return RecordSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallRecord)) {
            return false;
        }
        InstallRecord that = (InstallRecord) other;
        // packageName is compared with equals because the constructor rules out null; the nullable
        // fields go through Objects.equals, so two nulls count as equal.
        return this.packageName.equals(that.packageName) && Objects.equals(this.requestId, that.requestId) && this.status == that.status
                && Objects.equals(this.message, that.message) && Objects.equals(this.extra, that.extra) && Objects.equals(this.intentUri, that.intentUri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.packageName, this.requestId, this.status, this.message, this.extra, this.intentUri);
    }

    @Override
    public String toString() {
        return "InstallRecord(packageName=" + this.packageName + ", requestId=" + this.requestId + ", status=" + this.status
                + ", message=" + this.message + ", extra=" + this.extra + ", intentUri=" + this.intentUri + ")";
    }

    private static final class RecordSerializer implements KSerializer<InstallRecord> {
        /**
         * The element serializers are built once and shared; the nullable ones wrap the plain
         * String and Int serializers so that a null value can be written and read.
         */
        private static final KSerializer<String> STRING = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        private static final KSerializer<String> NULLABLE_STRING = BuiltinSerializersKt.getNullable(STRING);
        private static final KSerializer<Integer> NULLABLE_INT = BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
        /** Declared after the element serializers that the descriptor reads. */
        static final RecordSerializer INSTANCE = new RecordSerializer();
        /**
         * Element order here fixes the indices that serialize and deserialize use, so adding or
         * moving an element means changing all three in step. The four nullable fields are marked
         * optional; packageName and status are not.
         */
        private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("unnamed.InstallRecord", new SerialDescriptor[0], builder -> {
            builder.element("packageName", STRING.getDescriptor(), Collections.emptyList(), false);
            builder.element("requestId", NULLABLE_INT.getDescriptor(), Collections.emptyList(), true);
            builder.element("status", BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE).getDescriptor(), Collections.emptyList(), false);
            builder.element("message", NULLABLE_INT.getDescriptor(), Collections.emptyList(), true);
            builder.element("extra", NULLABLE_STRING.getDescriptor(), Collections.emptyList(), true);
            builder.element("intentUri", NULLABLE_STRING.getDescriptor(), Collections.emptyList(), true);
            return kotlin.Unit.INSTANCE;
        });

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, InstallRecord value) {
            // Each field is written under its descriptor index; the nullable ones go through the
            // nullable serializers, which pass null to the format rather than failing.
            CompositeEncoder out = encoder.beginStructure(this.descriptor);
            out.encodeStringElement(this.descriptor, 0, value.packageName);
            out.encodeNullableSerializableElement(this.descriptor, 1, NULLABLE_INT, value.requestId);
            out.encodeIntElement(this.descriptor, 2, value.status);
            out.encodeNullableSerializableElement(this.descriptor, 3, NULLABLE_INT, value.message);
            out.encodeNullableSerializableElement(this.descriptor, 4, NULLABLE_STRING, value.extra);
            out.encodeNullableSerializableElement(this.descriptor, 5, NULLABLE_STRING, value.intentUri);
            out.endStructure(this.descriptor);
        }

        /** packageName and status are required; a record without them fails to decode. */
        @Override
        public InstallRecord deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(this.descriptor);
            // status is boxed so that its absence can be told apart from a real zero; every other
            // field starts null and stays null if the input omits it.
            String packageName = null;
            Integer requestId = null;
            Integer status = null;
            Integer message = null;
            String extra = null;
            String intentUri = null;
            // Elements arrive in whatever order the input holds them until DECODE_DONE; a field
            // that appears twice keeps its last value.
            while (true) {
                int index = in.decodeElementIndex(this.descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0: packageName = in.decodeStringElement(this.descriptor, 0); break;
                    case 1: requestId = (Integer) in.decodeNullableSerializableElement(this.descriptor, 1, NULLABLE_INT, null); break;
                    case 2: status = in.decodeIntElement(this.descriptor, 2); break;
                    case 3: message = (Integer) in.decodeNullableSerializableElement(this.descriptor, 3, NULLABLE_INT, null); break;
                    case 4: extra = (String) in.decodeNullableSerializableElement(this.descriptor, 4, NULLABLE_STRING, null); break;
                    case 5: intentUri = (String) in.decodeNullableSerializableElement(this.descriptor, 5, NULLABLE_STRING, null); break;
                    // An index outside 0 to 5 stops decoding with an exception instead of being
                    // skipped.
                    default: throw new kotlinx.serialization.SerializationException("Unknown element index " + index);
                }
            }
            in.endStructure(this.descriptor);
            // For example, input holding only a packageName and a requestId of 7 ends the loop
            // with status still null and is rejected here, rather than becoming a record with
            // status 0.
            if (packageName == null || status == null) {
                throw new kotlinx.serialization.SerializationException("InstallRecord needs packageName and status");
            }
            // status unboxes without error because the check above has ruled out null.
            return new InstallRecord(packageName, requestId, status, message, extra, intentUri);
        }
    }
}
