/*
 * Writes one protobuf field to a FieldWriter's CodedOutputStream, picking the stream's write
 * method by the field's FieldType and casting the boxed value to the Java type that FieldType
 * carries. STRING and BYTES also take a ByteString, and ENUM takes either a NumberedEnum or its
 * plain Integer number.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat.FieldType;
import java.io.IOException;

/**
 * Writes one protobuf field of a given type and number (as protobuf's FieldSet does).
 */
public final class FieldIo {
    /** Wire type of a length-delimited field. */
    public static final int marker = 2;

    private FieldIo() {
    }

    /**
     * The value must be boxed as its type expects: Long for the 64-bit kinds, Integer for the
     * 32-bit ones. A mismatch throws ClassCastException, and a null value throws
     * NullPointerException when it is unboxed.
     */
    public static void writeElement(FieldWriter writer, FieldType type, int number, Object value) throws IOException {
        CodedOutputStream out = writer.out;
        switch (type) {
            case DOUBLE: out.writeDouble(number, (Double) value); break;
            case FLOAT: out.writeFloat(number, (Float) value); break;
            case INT64: out.writeInt64(number, (Long) value); break;
            case UINT64: out.writeUInt64(number, (Long) value); break;
            case INT32: out.writeInt32(number, (Integer) value); break;
            case FIXED64: out.writeFixed64(number, (Long) value); break;
            case FIXED32: out.writeFixed32(number, (Integer) value); break;
            case BOOL: out.writeBool(number, (Boolean) value); break;
            // A STRING value given as a ByteString is written as its raw bytes, with no UTF-8
            // encoding step.
            case STRING:
                if (value instanceof ByteString) {
                    out.writeBytes(number, (ByteString) value);
                } else {
                    out.writeString(number, (String) value);
                }
                break;
            // GROUP wraps the message in start and end group tags, while MESSAGE writes it with a
            // length prefix.
            case GROUP: out.writeGroup(number, (MessageLite) value); break;
            case MESSAGE: out.writeMessage(number, (MessageLite) value); break;
            case BYTES:
                if (value instanceof ByteString) {
                    out.writeBytes(number, (ByteString) value);
                } else {
                    out.writeByteArray(number, (byte[]) value);
                }
                break;
            case UINT32: out.writeUInt32(number, (Integer) value); break;
            case ENUM:
                // A NumberedEnum is written as its getNumber(); any other value must already be
                // the Integer wire number.
                out.writeEnum(number, value instanceof NumberedEnum ? ((NumberedEnum) value).getNumber() : (Integer) value);
                break;
            case SFIXED32: out.writeSFixed32(number, (Integer) value); break;
            case SFIXED64: out.writeSFixed64(number, (Long) value); break;
            // SINT32 and SINT64 use ZigZag encoding, so a small negative such as -1 takes one byte
            // and not ten.
            case SINT32: out.writeSInt32(number, (Integer) value); break;
            case SINT64: out.writeSInt64(number, (Long) value); break;
            default: throw new IllegalArgumentException("Unknown field type " + type);
        }
    }
}
