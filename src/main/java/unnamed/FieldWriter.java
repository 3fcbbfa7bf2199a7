package unnamed;

import com.google.protobuf.CodedOutputStream;

/**
 * Protobuf output of the field encoder (out, a CodedOutputStream) and the sizes of varints as
 * protobuf writes them.
 */
public final class FieldWriter {
    public final CodedOutputStream out;

    public FieldWriter(CodedOutputStream out) {
        this.out = out;
    }

    public static int uint32Size(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int int32Size(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    public static int uint64Size(long value) {
        return CodedOutputStream.computeUInt64SizeNoTag(value);
    }
}
