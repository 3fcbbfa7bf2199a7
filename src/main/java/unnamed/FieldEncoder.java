/*
 * Encodes and sizes a two-field entry in protobuf wire format, with the key as field 1 and the
 * value as field 2, each typed by a WireFormat.FieldType. The constructor packs both types and a
 * third object into a FieldEntry. write emits the two elements through FieldIo.writeElement, and
 * computeSize predicts the byte count of that same output. Both static methods read the key type
 * from FieldEntry.first and the value type from FieldEntry.second, so they depend on that layout.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.WireFormat.FieldType;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class FieldEncoder {

    /**
     * Holds the key type, the value type and the constructor's object; the static methods take
     * their FieldEntry as a parameter instead of reading this field.
     */
    public final FieldEntry f_Entry;

    public FieldEncoder(FieldType fieldType, FieldType fieldType2, Object obj) {
        this.f_Entry = new FieldEntry(fieldType, fieldType2, obj, 13);
    }

    /**
     * Writes the key as field number 1 and then the value as field number 2; computeSize counts
     * exactly these two elements.
     */
    public static void write(FieldWriter fieldWriter, FieldEntry fieldEntry, Object obj, Object obj2) throws IOException {
        FieldIo.writeElement(fieldWriter, (FieldType) fieldEntry.first, 1, obj);
        FieldIo.writeElement(fieldWriter, (FieldType) fieldEntry.second, 2, obj2);
    }

    /**
     * Returns tag-plus-payload size for the key plus tag-plus-payload size for the value. A GROUP
     * element counts its tag twice, because a group is framed by start and end tags and has no
     * length prefix.
     */
    public static int computeSize(FieldEntry fieldEntry, Object obj, Object obj2) {
        int c;
        int b;
        FieldType fieldType = (FieldType) fieldEntry.first;
        FieldType fieldType2 = (FieldType) fieldEntry.second;
        // Key tag is field 1 shifted left by three (8), whose varint fits in one byte.
        int a = FieldWriter.uint32Size(8);
        FieldType fieldType3 = FieldType.GROUP;
        if (fieldType == fieldType3) {
            a += a;
        }
        WireFormat.JavaType fieldWireType = WireFormat.JavaType.INT;
        // Cases follow WireFormat.FieldType declaration order: DOUBLE, FLOAT, INT64, UINT64,
        // INT32, FIXED64, FIXED32, BOOL, STRING, GROUP, MESSAGE, BYTES, UINT32, ENUM, SFIXED32,
        // SFIXED64, SINT32, SINT64.
        switch (fieldType.ordinal()) {
            // Fixed-width types cost a constant 8, 4 or 1 bytes. The cast still throws if obj has
            // the wrong boxed type, and getClass throws if obj is null.
            case 0:
                ((Double) obj).getClass();
                b = 8;
                break;
            case 1:
                ((Float) obj).getClass();
                b = 4;
                break;
            case 2:
                b = FieldWriter.uint64Size(((Long) obj).longValue());
                break;
            case 3:
                b = FieldWriter.uint64Size(((Long) obj).longValue());
                break;
            case 4:
                b = FieldWriter.int32Size(((Integer) obj).intValue());
                break;
            case 5:
                ((Long) obj).getClass();
                b = 8;
                break;
            case 6:
                ((Integer) obj).getClass();
                b = 4;
                break;
            case 7:
                ((Boolean) obj).getClass();
                b = 1;
                break;
            // STRING accepts a ByteString or a String; a String is measured in UTF-8 bytes plus a
            // varint length prefix, e.g. "héllo" is 6 bytes and costs 1 + 6 = 7.
            case 8:
                if (obj instanceof ByteString) {
                    int c2 = ((ByteString) obj).size();
                    c = FieldWriter.uint32Size(c2);
                    b = c2 + c;
                    break;
                } else {
                    int b2 = ((String) obj).getBytes(StandardCharsets.UTF_8).length;
                    c = FieldWriter.uint32Size(b2);
                    b = b2 + c;
                    break;
                }
            // GROUP has no length prefix, only the doubled tag counted above, so the payload is
            // just the message's serialized size.
            case 9:
                b = ((MessageLite) obj).getSerializedSize();
                break;
            // MESSAGE is length-delimited: a 300-byte message needs a two-byte varint prefix,
            // giving 302.
            case 10:
                int l = ((MessageLite) obj).getSerializedSize();
                c = FieldWriter.uint32Size(l);
                b = l + c;
                break;
            // BYTES accepts either a ByteString or a raw byte array, each preceded by its varint
            // length.
            case 11:
                if (obj instanceof ByteString) {
                    int c3 = ((ByteString) obj).size();
                    c = FieldWriter.uint32Size(c3);
                    b = c3 + c;
                    break;
                } else {
                    int length = ((byte[]) obj).length;
                    c = FieldWriter.uint32Size(length);
                    b = length + c;
                    break;
                }
            case 12:
                b = FieldWriter.uint32Size(((Integer) obj).intValue());
                break;
            // ENUM accepts a NumberedEnum, sized by its number, or a plain Integer.
            case 13:
                b = obj instanceof NumberedEnum ? FieldWriter.int32Size(((NumberedEnum) obj).getNumber()) : FieldWriter.int32Size(((Integer) obj).intValue());
                break;
            case 14:
                ((Integer) obj).getClass();
                b = 4;
                break;
            case 15:
                ((Long) obj).getClass();
                b = 8;
                break;
            // SINT32 is zigzag-mapped before sizing: (n >> 31) ^ (n + n) turns -1 into 1, 1 into 2
            // and -64 into 127, so small negatives stay one byte.
            case 16:
                int intValue = ((Integer) obj).intValue();
                b = FieldWriter.uint32Size((intValue >> 31) ^ (intValue + intValue));
                break;
            // SINT64 applies the same zigzag mapping with a 63-bit shift.
            case 17:
                long longValue = ((Long) obj).longValue();
                b = FieldWriter.uint64Size((longValue >> 63) ^ (longValue + longValue));
                break;
            // Only an ordinal outside 0–17 lands here; it is reported through ErrorLog and the
            // size returned is 0.
            default:
                ErrorLog.unreachable("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        // i3 now holds the whole key element: payload plus tag.
        int i3 = b + a;
        // Value tag is field 2 shifted left by three (16), also one varint byte, and counted twice
        // for GROUP.
        int a2 = FieldWriter.uint32Size(16);
        if (fieldType2 == fieldType3) {
            a2 += a2;
        }
        // Mirrors the key switch for the value; here b is only scratch for a length.
        switch (fieldType2.ordinal()) {
            case 0:
                ((Double) obj2).getClass();
                c = 8;
                break;
            case 1:
                ((Float) obj2).getClass();
                c = 4;
                break;
            case 2:
                c = FieldWriter.uint64Size(((Long) obj2).longValue());
                break;
            case 3:
                c = FieldWriter.uint64Size(((Long) obj2).longValue());
                break;
            case 4:
                c = FieldWriter.int32Size(((Integer) obj2).intValue());
                break;
            case 5:
                ((Long) obj2).getClass();
                c = 8;
                break;
            case 6:
                ((Integer) obj2).getClass();
                c = 4;
                break;
            case 7:
                ((Boolean) obj2).getClass();
                c = 1;
                break;
            case 8:
                if (obj2 instanceof ByteString) {
                    b = ((ByteString) obj2).size();
                } else {
                    b = ((String) obj2).getBytes(StandardCharsets.UTF_8).length;
                }
                c = FieldWriter.uint32Size(b) + b;
                break;
            case 9:
                c = ((MessageLite) obj2).getSerializedSize();
                break;
            case 10:
                b = ((MessageLite) obj2).getSerializedSize();
                c = FieldWriter.uint32Size(b) + b;
                break;
            case 11:
                if (obj2 instanceof ByteString) {
                    b = ((ByteString) obj2).size();
                } else {
                    b = ((byte[]) obj2).length;
                }
                c = FieldWriter.uint32Size(b) + b;
                break;
            case 12:
                c = FieldWriter.uint32Size(((Integer) obj2).intValue());
                break;
            case 13:
                c = obj2 instanceof NumberedEnum ? FieldWriter.int32Size(((NumberedEnum) obj2).getNumber()) : FieldWriter.int32Size(((Integer) obj2).intValue());
                break;
            case 14:
                ((Integer) obj2).getClass();
                c = 4;
                break;
            case 15:
                ((Long) obj2).getClass();
                c = 8;
                break;
            case 16:
                int intValue2 = ((Integer) obj2).intValue();
                c = FieldWriter.uint32Size((intValue2 >> 31) ^ (intValue2 + intValue2));
                break;
            case 17:
                long longValue2 = ((Long) obj2).longValue();
                c = FieldWriter.uint64Size((longValue2 >> 63) ^ (longValue2 + longValue2));
                break;
            default:
                ErrorLog.unreachable("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        // Example: an INT32 key 5 and a STRING value "abc" give (1 + 1) + (1 + 1 + 3) = 7 bytes.
        return c + a2 + i3;
    }
}
