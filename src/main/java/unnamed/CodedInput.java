package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads protobuf wire values from a stream (hands on to protobuf-java's CodedInputStream).
 */
public final class CodedInput {
    private final CodedInputStream in;
    /** The message reader attached to this input, if one was. */
    public CodedReader reader;

    private CodedInput(CodedInputStream in) {
        this.in = in;
    }

    /** Reads from input through a buffer of bufferSize bytes. */
    public static CodedInput newInstance(InputStream input, int bufferSize) {
        return new CodedInput(CodedInputStream.newInstance(input, bufferSize));
    }

    /** Reads from the bytes. */
    public static CodedInput newInstance(byte[] bytes) {
        return new CodedInput(CodedInputStream.newInstance(bytes));
    }

    /** An int32 varint. */
    public int readInt() throws IOException {
        return in.readInt32();
    }

    /** An int64 varint. */
    public long readLong() throws IOException {
        return in.readInt64();
    }

    /** A fixed 64-bit double. */
    public double readDouble() throws IOException {
        return in.readDouble();
    }

    /** A length-prefixed UTF-8 string. */
    public String readString() throws IOException {
        return in.readString();
    }

    /** Length-prefixed bytes. */
    public byte[] readBytes() throws IOException {
        return in.readByteArray();
    }

    /** Fails unless the last tag read was tag (0: the input ended cleanly). */
    public void checkLastTagWas(int tag) throws zzaeh {
        try {
            in.checkLastTagWas(tag);
        } catch (InvalidProtocolBufferException e) {
            throw new zzaeh(e.getMessage(), e);
        }
    }

    CodedInputStream stream() {
        return in;
    }
}
