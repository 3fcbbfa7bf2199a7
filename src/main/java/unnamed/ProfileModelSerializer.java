/*
 * Converts a Profile to and from a structure of nine named elements through the Encoder and
 * Decoder interfaces. One static descriptor fixes the element names, their order and which are
 * optional, and childSerializers gives one serializer per element in that same order. Decoding
 * accepts elements in any order and records which appeared in a bitmask handed to Profile along
 * with the values. Encoding always writes id and country and leaves out the seven optional
 * elements when they hold their skip value, unless the format asks for defaults.
 */
package unnamed;

public final class ProfileModelSerializer implements Codec
{
    public static final ProfileModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    static {
        final ProfileModelSerializer instance;
        // Element indexes follow addElement order, and deserialize and serialize use them as
        // literal numbers, so all three must change together; the second argument marks elements
        // 2–8 optional, leaving id and country required.
        OptionList optionList = new OptionList("com.welbelor.store.core.commontypes.ProfileModel", instance = new ProfileModelSerializer(), 9);
        optionList.addElement("id", false);
        optionList.addElement("country", false);
        optionList.addElement("date_of_birth", true);
        optionList.addElement("email", true);
        optionList.addElement("first_name", true);
        optionList.addElement("last_name", true);
        optionList.addElement("phone", true);
        optionList.addElement("onside_staff", true);
        optionList.addElement("is_guest", true);
        descriptor = optionList;
        INSTANCE = instance;
    }
    
    /**
     * One entry per element index: two plain string serializers, five nullable strings, then two
     * nullable booleans for onside_staff and is_guest.
     */
    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        return new KSerializer[] { instance, instance, Utils.nullable(instance), Utils.nullable(instance), Utils.nullable(instance), Utils.nullable(instance), Utils.nullable(instance), Utils.nullable(BooleanCodec.INSTANCE), Utils.nullable(BooleanCodec.INSTANCE) };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final StructureDecoder beginStructure = decoder.beginStructure(descriptor);
        String identifier = null;
        String s = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        String s6 = null;
        Boolean b = null;
        Boolean b2 = null;
        // i stays 1 until the decoder reports the end with index -1.
        int i = 1;
        // Bit k is set when element k is decoded, e.g. id, country and email give 0x1 | 0x2 | 0x8
        // = 0xB.
        int n = 0;
        while (i != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                // An index outside -1..8 goes to Failures.unknownIndex and the method returns null
                // without ending the structure.
                default: {
                    Failures.unknownIndex(decodeElementIndex);
                    return null;
                }
                case -1: {
                    i = 0;
                    break;
                }
                case 8: {
                    // Each nullable element passes its earlier value as the last argument, and a
                    // key seen twice overwrites the variable.
                    b2 = (Boolean)beginStructure.decodeNullableSerializableElement(descriptor, 8, BooleanCodec.INSTANCE, b2);
                    n |= 0x100;
                    break;
                }
                case 7: {
                    b = (Boolean)beginStructure.decodeNullableSerializableElement(descriptor, 7, BooleanCodec.INSTANCE, b);
                    n |= 0x80;
                    break;
                }
                case 6: {
                    s6 = (String)beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, s6);
                    n |= 0x40;
                    break;
                }
                case 5: {
                    s5 = (String)beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, s5);
                    n |= 0x20;
                    break;
                }
                case 4: {
                    s4 = (String)beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, s4);
                    n |= 0x10;
                    break;
                }
                case 3: {
                    s3 = (String)beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, s3);
                    n |= 0x8;
                    break;
                }
                case 2: {
                    s2 = (String)beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, s2);
                    n |= 0x4;
                    break;
                }
                case 1: {
                    // country and id are decoded as plain strings, not through a nullable
                    // serializer.
                    s = beginStructure.decodeStringElement(descriptor, 1);
                    n |= 0x2;
                    break;
                }
                case 0: {
                    identifier = beginStructure.decodeStringElement(descriptor, 0);
                    n |= 0x1;
                    break;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // Absent elements stay null, but their mask bit is clear, while an explicit null has its
        // bit set, so Profile can tell the two apart.
        return new Profile(n, identifier, s, s2, s3, s4, s5, s6, b, b2);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return ProfileModelSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final Profile profile = (Profile)o;
        // getClass() makes a null argument fail with NullPointerException before any encoding
        // starts.
        profile.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        final StructureEncoder beginStructure = encoder.beginStructure(descriptor);
        final String identifier = profile.id;
        final String string = profile.country;
        final String dateOfBirth = profile.dateOfBirth;
        final String email = profile.email;
        final String firstName = profile.firstName;
        final String lastName = profile.lastName;
        final String phone = profile.phone;
        final Boolean onsideStaff = profile.onsideStaff;
        final Boolean isGuest = profile.isGuest;
        // id and country have no skip value and are always written.
        beginStructure.encodeStringElement(descriptor, 0, identifier);
        beginStructure.encodeStringElement(descriptor, 1, string);
        // Each nullable string is written when the format asks for defaults or the value is not
        // null; null is its skip value.
        if (beginStructure.shouldEncodeElementDefault(descriptor) || dateOfBirth != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, dateOfBirth);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor) || email != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, email);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor) || firstName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, firstName);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor) || lastName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, lastName);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor) || phone != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, phone);
        }
        // For the two flags the skip value is Boolean.FALSE, compared through Equality.equal, so a
        // false flag is left out unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor) || !Equality.equal(onsideStaff, Boolean.FALSE)) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, BooleanCodec.INSTANCE, onsideStaff);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor) || !Equality.equal(isGuest, Boolean.FALSE)) {
            beginStructure.encodeNullableSerializableElement(descriptor, 8, BooleanCodec.INSTANCE, isGuest);
        }
        beginStructure.endStructure(descriptor);
    }
}
