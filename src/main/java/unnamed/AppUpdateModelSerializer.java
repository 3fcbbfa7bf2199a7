/*
 * Converts AppUpdateModel objects to and from a fifteen-element record, one element per named key.
 * The static block builds the single INSTANCE and its descriptor, fixing the element order 0 to
 * 14. deserialize, serialize and childSerializers all address elements by those indices, so all
 * three must stay in step with the descriptor. Reading gathers each element into a local, records
 * it in a bitmask and hands values plus mask to the AppUpdateModel constructor. Writing always
 * emits elements 0, 2, 4, 8, 9 and 13, and emits the rest only when the encoder asks for defaults
 * or the value differs from its default.
 */
package unnamed;

import java.util.List;

public final class AppUpdateModelSerializer implements Codec {
    /**
     * Shared serializer, created in the static block before the descriptor, because the descriptor
     * is constructed with a reference to it.
     */
    public static final AppUpdateModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AppUpdateModelSerializer appUpdateModelSerializer = new AppUpdateModelSerializer();
        INSTANCE = appUpdateModelSerializer;
        // Capacity 15 matches the fifteen addElement calls below. The boolean is true exactly for
        // elements 1, 3, 5, 6, 7, 10, 11, 12 and 14, which are the ones serialize may leave out.
        OptionList pluginGeneratedSerialDescriptor = new OptionList("com.welbelor.store.core.marketplace.network.AppUpdateModel", appUpdateModelSerializer, 15);
        pluginGeneratedSerialDescriptor.addElement("app_id", false);
        pluginGeneratedSerialDescriptor.addElement("app_version_id", true);
        pluginGeneratedSerialDescriptor.addElement("version_code", false);
        pluginGeneratedSerialDescriptor.addElement("short_version_string", true);
        pluginGeneratedSerialDescriptor.addElement("download_url", false);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("preview_url", true);
        pluginGeneratedSerialDescriptor.addElement("whats_new", true);
        pluginGeneratedSerialDescriptor.addElement("sha256", false);
        pluginGeneratedSerialDescriptor.addElement("signer_sha256", false);
        pluginGeneratedSerialDescriptor.addElement("min_sdk_version", true);
        pluginGeneratedSerialDescriptor.addElement("supported_abis", true);
        pluginGeneratedSerialDescriptor.addElement("download_size_bytes", true);
        pluginGeneratedSerialDescriptor.addElement("age_rating", false);
        pluginGeneratedSerialDescriptor.addElement("schemaVersion", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        StructureDecoder input = decoder.beginStructure(descriptor2);
        // Lazily held serializers for the list elements; only slots 9 and 11 are read here.
        LazyValue[] $childSerializers = AppUpdateModel.fieldSerializers;
        // Bit n is set once element n has been read. For example, reading only elements 0, 2 and 4
        // gives a mask of 1 + 4 + 16 = 21.
        int mask = 0;
        long versionCode = 0;
        List supportedAbis = null;
        Long downloadSizeBytes = null;
        List signerSha256 = null;
        Integer minSdkVersion = null;
        String appId = null;
        String appVersionId = null;
        String whatsNew = null;
        String previewUrl = null;
        String name = null;
        String downloadUrl = null;
        String shortVersionString = null;
        String sha256 = null;
        Integer ageRating = null;
        int schemaVersion = 0;
        // Elements may arrive in any order. decodeElementIndex returns -1 once the structure is
        // exhausted, and any index outside 0 to 14 goes to throwUnknownIndex.
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    mask |= 1;
                    // appId is held as a plain string and wrapped in AppId only to pass the
                    // previous value to the decoder; the result is unwrapped again, and a null
                    // result leaves appId null.
                    AppId decodedId = (AppId) input.decodeSerializableElement(descriptor2, 0, AppIdSerializer.INSTANCE, appId != null ? new AppId(appId) : null);
                    appId = decodedId != null ? decodedId.value : null;
                    break;
                case 1:
                    mask |= 2;
                    // Same wrap and unwrap as element 0, but decoded as nullable, so an explicit
                    // null is accepted here.
                    AppVersionId decodedVersionId = (AppVersionId) input.decodeNullableSerializableElement(descriptor2, 1, AppVersionIdSerializer.INSTANCE, appVersionId != null ? new AppVersionId(appVersionId) : null);
                    appVersionId = decodedVersionId != null ? decodedVersionId.value : null;
                    break;
                case 2:
                    versionCode = input.decodeLongElement(descriptor2, 2);
                    mask |= 4;
                    break;
                case 3:
                    mask |= 8;
                    // Each nullable element passes its current value back in, so a key that
                    // repeats is decoded with the earlier value available.
                    shortVersionString = (String) input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, shortVersionString);
                    break;
                case 4:
                    downloadUrl = input.decodeStringElement(descriptor2, 4);
                    mask |= 16;
                    break;
                case 5:
                    mask |= 32;
                    name = (String) input.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, name);
                    break;
                case 6:
                    mask |= 64;
                    previewUrl = (String) input.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, previewUrl);
                    break;
                case 7:
                    mask |= 128;
                    whatsNew = (String) input.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, whatsNew);
                    break;
                case 8:
                    sha256 = input.decodeStringElement(descriptor2, 8);
                    mask |= 256;
                    break;
                case 9:
                    // List serializers come lazily from AppUpdateModel.fieldSerializers, at the
                    // same indices 9 and 11.
                    signerSha256 = (List) input.decodeSerializableElement(descriptor2, 9, (KSerializer) $childSerializers[9].getValue(), signerSha256);
                    mask |= 512;
                    break;
                case 10:
                    minSdkVersion = (Integer) input.decodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, minSdkVersion);
                    mask |= 1024;
                    break;
                case 11:
                    supportedAbis = (List) input.decodeSerializableElement(descriptor2, 11, (KSerializer) $childSerializers[11].getValue(), supportedAbis);
                    mask |= 2048;
                    break;
                case 12:
                    downloadSizeBytes = (Long) input.decodeNullableSerializableElement(descriptor2, 12, LongSerializer.INSTANCE, downloadSizeBytes);
                    mask |= 4096;
                    break;
                case 13:
                    ageRating = (Integer) input.decodeNullableSerializableElement(descriptor2, 13, IntSerializer.INSTANCE, ageRating);
                    mask |= 8192;
                    break;
                case 14:
                    schemaVersion = input.decodeIntElement(descriptor2, 14);
                    mask |= 16384;
                    break;
                default:
                    SerializerErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        // Absent elements keep their local initial values, such as 0 for schemaVersion or null for
        // the strings, with their mask bits left clear.
        input.endStructure(descriptor2);
        // The mask travels with the values, so the constructor receives which of the 15 elements
        // were actually present.
        return new AppUpdateModel(mask, appId, appVersionId, versionCode, shortVersionString, downloadUrl, name, previewUrl, whatsNew, sha256, signerSha256, minSdkVersion, supportedAbis, downloadSizeBytes, ageRating, schemaVersion);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] $childSerializers = AppUpdateModel.fieldSerializers;
        // Order must match descriptor indices 0 to 14. Nullable wrappers mark the elements that
        // may hold null, and slots 9 and 11 reuse the lazy list serializers from AppUpdateModel.
        return new KSerializer[]{AppIdSerializer.INSTANCE, Utils.nullable(AppVersionIdSerializer.INSTANCE), LongSerializer.INSTANCE, Utils.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, Utils.nullable(StringSerializer.INSTANCE), Utils.nullable(StringSerializer.INSTANCE), Utils.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, (KSerializer) $childSerializers[9].getValue(), Utils.nullable(IntSerializer.INSTANCE), (KSerializer) $childSerializers[11].getValue(), Utils.nullable(LongSerializer.INSTANCE), Utils.nullable(IntSerializer.INSTANCE), IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AppUpdateModel appUpdateModel = (AppUpdateModel) obj;
        SerialDescriptor descriptor2 = descriptor;
        StructureEncoder output = encoder.beginStructure(descriptor2);
        LazyValue[] $childSerializers = AppUpdateModel.fieldSerializers;
        int schemaVersion = appUpdateModel.schemaVersion;
        Long downloadSizeBytes = appUpdateModel.downloadSizeBytes;
        List supportedAbis = appUpdateModel.supportedAbis;
        Integer minSdkVersion = appUpdateModel.minSdkVersion;
        String whatsNew = appUpdateModel.whatsNew;
        String previewUrl = appUpdateModel.previewUrl;
        String name = appUpdateModel.name;
        String shortVersionString = appUpdateModel.shortVersion;
        String appVersionId = appUpdateModel.appVersionId;
        // Element 0 is always written, with the stored string rewrapped as an AppId.
        output.encodeSerializableElement(descriptor2, 0, AppIdSerializer.INSTANCE, new AppId(appUpdateModel.appId));
        // Each optional element follows one rule: it is written when the encoder requests defaults
        // or its value is non-null, and otherwise it is omitted.
        if (output.shouldEncodeElementDefault(descriptor2) || appVersionId != null) {
            output.encodeNullableSerializableElement(descriptor2, 1, AppVersionIdSerializer.INSTANCE, appVersionId != null ? new AppVersionId(appVersionId) : null);
        }
        // versionCode, download_url, sha256 and signer_sha256 are written unconditionally.
        output.encodeLongElement(descriptor2, 2, appUpdateModel.versionCode);
        if (output.shouldEncodeElementDefault(descriptor2) || shortVersionString != null) {
            output.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, shortVersionString);
        }
        output.encodeStringElement(descriptor2, 4, appUpdateModel.alternativeDistributionPackage);
        if (output.shouldEncodeElementDefault(descriptor2) || name != null) {
            output.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, name);
        }
        if (output.shouldEncodeElementDefault(descriptor2) || previewUrl != null) {
            output.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, previewUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor2) || whatsNew != null) {
            output.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, whatsNew);
        }
        output.encodeStringElement(descriptor2, 8, appUpdateModel.sha256);
        output.encodeSerializableElement(descriptor2, 9, (KSerializer) $childSerializers[9].getValue(), appUpdateModel.signerSha256);
        if (output.shouldEncodeElementDefault(descriptor2) || minSdkVersion != null) {
            output.encodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, minSdkVersion);
        }
        // The default for supported_abis is an empty list, compared against EmptyItems.INSTANCE.
        if (output.shouldEncodeElementDefault(descriptor2) || !Equality.areEqual(supportedAbis, EmptyItems.INSTANCE)) {
            output.encodeSerializableElement(descriptor2, 11, (KSerializer) $childSerializers[11].getValue(), supportedAbis);
        }
        if (output.shouldEncodeElementDefault(descriptor2) || downloadSizeBytes != null) {
            output.encodeNullableSerializableElement(descriptor2, 12, LongSerializer.INSTANCE, downloadSizeBytes);
        }
        // age_rating is nullable but written unconditionally, so a null rating is still emitted as
        // an explicit null.
        output.encodeNullableSerializableElement(descriptor2, 13, IntSerializer.INSTANCE, appUpdateModel.ageRating);
        // schemaVersion is only written when it differs from its default of 3
        if (output.shouldEncodeElementDefault(descriptor2) || schemaVersion != 3) {
            output.encodeIntElement(descriptor2, 14, schemaVersion);
        }
        // Closes the structure after all fifteen elements have been considered, mirroring
        // endStructure in deserialize.
        output.endStructure(descriptor2);
    }
}
