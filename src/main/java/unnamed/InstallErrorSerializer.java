/*
 * Each of the five shared instances builds its descriptor from a serial name and a list of element
 * names, with each element's codec chosen by elementSerializer from its name. serialize writes the
 * value's fields by element index, and deserialize reads elements in whatever order they arrive
 * into a two-slot array, checks that every required one arrived, then builds the class the kind
 * selects. The element order in each constructor call fixes the indices that both serialize and
 * deserialize depend on.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * Serializer of the installation failures that carry data (and of InstallBlocked), for
 * AppInstallationErrorSerializer: kind 0 DigestMismatch (expected, actual), 1 InstallBlocked (no
 * elements), 2 DownloadFailed (retryable), 3 InstallerError (code, message), 4 IdentityMismatch
 * (expected, actual).
 */
public final class InstallErrorSerializer implements KSerializer {
    /**
     * Element names are given in index order: expected is index 0 and actual index 1, in
     * serialize, deserialize and the constructors called there.
     */
    public static final InstallErrorSerializer CHECKSUM = new InstallErrorSerializer(0, "ChecksumMismatch", "expected", "actual");
    /**
     * With no elements its descriptor is built as an object, and serialize writes an empty
     * structure.
     */
    public static final InstallErrorSerializer CONCURRENT = new InstallErrorSerializer(1, "ConcurrentInstallation");
    public static final InstallErrorSerializer DOWNLOAD = new InstallErrorSerializer(2, "DownloadFailed", "retryable");
    public static final InstallErrorSerializer INSTALLER = new InstallErrorSerializer(3, "InstallSessionFailed", "code", "message");
    public static final InstallErrorSerializer PACKAGE = new InstallErrorSerializer(4, "PackageMismatch", "expected", "actual");

    private final int kind;
    private final SerialDescriptor descriptor;

    /**
     * Codecs follow element names alone, so any element named code, message or retryable gets that
     * codec whatever its kind.
     */
    private InstallErrorSerializer(int kind, String name, String... elements) {
        this.kind = kind;
        SerialBuilder builder = new SerialBuilder("com.welbelor.store.core.applibrary.AppInstallationError." + name);
        for (String element : elements) {
            SerialBuilder.element(builder, element, elementSerializer(element).getDescriptor());
        }
        // Kind 1 has no fields and is described as an object; the other kinds as classes.
        this.descriptor = builder.build(kind == 1 ? StructureKinds.OBJECT : StructureKinds.CLASS);
    }

    private static KSerializer elementSerializer(String element) {
        switch (element) {
            case "retryable":
                return BooleanCodec.INSTANCE;
            case "code":
                return IntSerializer.INSTANCE;
            case "message":
                // Message is the only nullable element, which is why deserialize lets it stay
                // missing.
                return Utils.nullable(StringSerializer.INSTANCE);
            default:
                return StringSerializer.INSTANCE;
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Kind 1 reaches default and writes nothing between begin and end; each cast assumes the
        // value matches this instance's kind.
        StructureEncoder out = encoder.beginStructure(descriptor);
        switch (kind) {
            case 0:
                out.encodeStringElement(descriptor, 0, ((DigestMismatch) value).expected);
                out.encodeStringElement(descriptor, 1, ((DigestMismatch) value).actual);
                break;
            case 2:
                out.encodeSerializableElement(descriptor, 0, BooleanCodec.INSTANCE, ((DownloadFailed) value).retryable);
                break;
            case 3:
                out.encodeIntElement(descriptor, 0, ((InstallerError) value).code);
                out.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, ((InstallerError) value).message);
                break;
            case 4:
                out.encodeStringElement(descriptor, 0, ((IdentityMismatch) value).expected);
                out.encodeStringElement(descriptor, 1, ((IdentityMismatch) value).actual);
                break;
            default:
                break;
        }
        out.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        StructureDecoder in = decoder.beginStructure(descriptor);
        // Two slots cover every kind, since none has more than two elements; a slot stays null
        // until its element is read.
        Object[] values = new Object[2];
        for (int index = in.decodeElementIndex(descriptor); index != StructureDecoder.DECODE_DONE; index = in.decodeElementIndex(descriptor)) {
            // Rejects indices the descriptor lacks, such as index 1 for DownloadFailed, whose only
            // element is index 0.
            if (index < 0 || index >= descriptor.getElementsCount()) {
                throw new SerializationException("Unexpected index " + index);
            }
            String name = descriptor.getElementName(index);
            // The decoder is picked by element name, matching elementSerializer: code as a boxed
            // int, message as a nullable string, retryable as a Boolean, the rest as strings.
            values[index] = name.equals("code") ? Integer.valueOf(in.decodeIntElement(descriptor, index))
                    : name.equals("message") ? in.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, null)
                    : name.equals("retryable") ? in.decodeSerializableElement(descriptor, index, BooleanCodec.INSTANCE, null)
                    : in.decodeStringElement(descriptor, index);
        }
        in.endStructure(descriptor);
        // A missing required element fails with its name and the serial name; a missing message is
        // allowed, so an InstallerError sent with only code decodes with a null message.
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            if (values[i] == null && !descriptor.getElementName(i).equals("message")) {
                throw new SerializationException("Field '" + descriptor.getElementName(i) + "' is required for type with serial name '" + descriptor.getSerialName() + "'");
            }
        }
        // Kind 4 is the one that reaches default and yields IdentityMismatch.
        switch (kind) {
            case 0:
                return new DigestMismatch((String) values[0], (String) values[1]);
            case 1:
                return InstallBlocked.INSTANCE;
            case 2:
                return new DownloadFailed((Boolean) values[0]);
            case 3:
                return new InstallerError((Integer) values[0], (String) values[1]);
            default:
                return new IdentityMismatch((String) values[0], (String) values[1]);
        }
    }
}
