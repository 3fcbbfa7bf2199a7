/*
 * Maps AppInstallationMetadata to and from a structure of twenty indexed elements, one per name in
 * NAMES. childSerializers gives the serializer for each element at the same index. deserialize
 * gathers the decoded values into an array and records the indexes it saw in a bitmask, then
 * passes both to the metadata constructor. serialize reads the fields into an array in the same
 * order and leaves out elements that hold null or a default.
 */
package unnamed;

import java.util.List;

/**
 * Codec for AppInstallationMetadata, in the backend's snake_case names (those CardResponse reads).
 * Element n is the nth declared field; ownerAppId is not serialized. sha256, signer_sha256 and
 * age_rating are required, every other element is optional.
 */
public final class AppInstallationMetadataSerializer implements Codec {
    public static final AppInstallationMetadataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    private static final String[] NAMES = {"package_name", "is_available", "install_type", "download_url", "version_code",
            "delivery_token", "price", "currency", "app_id", "app_version_id", "product_id", "short_version",
            "purchase_state", "sha256", "signer_sha256", "age_rating", "min_sdk_version", "supported_abis",
            "download_size_bytes", "unpacked_size_bytes"};

    static {
        AppInstallationMetadataSerializer serializer = new AppInstallationMetadataSerializer();
        INSTANCE = serializer;
        OptionList list = new OptionList("com.welbelor.store.core.marketplace.AppInstallationMetadata", serializer, NAMES.length);
        for (int i = 0; i < NAMES.length; i++) {
            // The second argument marks an element optional: true for indexes below 13 and above
            // 15, so index 14 (signer_sha256), for example, gives false.
            list.addElement(NAMES[i], i < 13 || i > 15);
        }
        descriptor = list;
    }

    private AppInstallationMetadataSerializer() {
    }

    /**
     * The serializers at indexes 14 and 17 are read through getValue from
     * AppInstallationMetadata.childSerializers.
     */
    private static KSerializer child(int index) {
        return (KSerializer) AppInstallationMetadata.childSerializers[index].getValue();
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer string = Utils.nullable(StringSerializer.INSTANCE);
        KSerializer longs = Utils.nullable(LongSerializer.INSTANCE);
        KSerializer ints = Utils.nullable(IntSerializer.INSTANCE);
        // The order matches NAMES: index 1 is a plain boolean and index 13 a non-null string,
        // while the other plain-typed elements accept null.
        return new KSerializer[]{string, BooleanCodec.INSTANCE, string, string, longs, string, string, string, string, string, string,
                string, string, StringSerializer.INSTANCE, child(14), ints, ints, child(17), longs, longs};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        KSerializer[] children = childSerializers();
        Object[] values = new Object[NAMES.length];
        // Bit n is set once element n has been read; all twenty elements fit in an int.
        int mask = 0;
        StructureDecoder input = decoder.beginStructure(desc);
        // Elements are read in the order the format supplies them, until the decoder returns -1.
        for (int index = input.decodeElementIndex(desc); index != -1; index = input.decodeElementIndex(desc)) {
            if (index < 0 || index >= NAMES.length) {
                // An index outside 0..19 is reported through throwUnknownIndex.
                SerializerErrors.throwUnknownIndex(index);
                return null;
            }
            // Indexes 1, 13, 14 and 17 are decoded as non-null, and the rest accept null. The
            // value already held at that index is passed in as the previous value.
            values[index] = index == 13 || index == 14 || index == 17 || index == 1
                    ? input.decodeSerializableElement(desc, index, children[index], values[index])
                    : input.decodeNullableSerializableElement(desc, index, children[index], values[index]);
            mask |= 1 << index;
        }
        input.endStructure(desc);
        // If is_available is absent, values[1] stays null and false is passed; the mask tells the
        // constructor which elements were read. For example, reading only package_name and sha256
        // gives a mask of 1 | 1<<13 = 8193.
        return new AppInstallationMetadata(mask, (String) values[0], values[1] != null && (Boolean) values[1], (String) values[2],
                (String) values[3], (Long) values[4], (String) values[5], (String) values[6], (String) values[7],
                (String) values[8], (String) values[9], (String) values[10], (String) values[11], (String) values[12],
                (String) values[13], (List) values[14], (Integer) values[15], (Integer) values[16], (List) values[17],
                (Long) values[18], (Long) values[19]);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AppInstallationMetadata m = (AppInstallationMetadata) obj;
        SerialDescriptor desc = descriptor;
        KSerializer[] children = childSerializers();
        // This array follows the order of NAMES, so values[i] is the field for element i.
        Object[] values = {m.rawPackageName, m.isAvailable, m.rawInstallType, m.alternativeDistributionPackageUrl,
                m.versionCode, m.deliveryToken, m.rawPriceValue, m.rawPriceCurrencyCode, m.declaredAppId,
                m.declaredAppVersionId, m.productId, m.declaredShortVersion, m.rawPurchaseState, m.sha256,
                m.signerSha256, m.ageRating, m.minSdkVersion, m.supportedAbis, m.downloadSizeBytes, m.unpackedSizeBytes};
        StructureEncoder output = encoder.beginStructure(desc);
        for (int i = 0; i < values.length; i++) {
            // sha256, signer_sha256 and age_rating are written on every call, whether null or not.
            if (i == 13 || i == 14 || i == 15) {
                output.encodeNullableSerializableElement(desc, i, children[i], values[i]);
            } else if (i == 1 || i == 17) {
                // isAvailable and supportedAbis are never null: written unless they hold the
                // deserializer's default (true, an empty list).
                boolean isDefault = i == 1 ? m.isAvailable : m.supportedAbis.isEmpty();
                if (output.shouldEncodeElementDefault(desc) || !isDefault) {
                    output.encodeSerializableElement(desc, i, children[i], values[i]);
                }
            } else if (i == 2) {
                // rawInstallType is written unless it holds the deserializer's default, "self_hosted".
                if (output.shouldEncodeElementDefault(desc) || !"self_hosted".equals(m.rawInstallType)) {
                    output.encodeNullableSerializableElement(desc, i, children[i], values[i]);
                }
            } else if (output.shouldEncodeElementDefault(desc) || values[i] != null) {
                // Every other element is left out when it is null, unless the format asks for
                // defaults to be written.
                output.encodeNullableSerializableElement(desc, i, children[i], values[i]);
            }
        }
        output.endStructure(desc);
    }
}
