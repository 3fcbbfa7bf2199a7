package unnamed;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;

/**
 * Reads a message's tags and values from a CodedInput (protobuf-java's CodedInputStream).
 */
public final class CodedReader {
    private final CodedInputStream in;

    public CodedReader(CodedInput input) {
        this.in = input.stream();
    }

    /** The next tag, 0 at the end of the input. */
    public int readTag() throws IOException {
        return in.readTag();
    }

    public int readInt() throws IOException {
        return in.readInt32();
    }

    public long readLong() throws IOException {
        return in.readInt64();
    }

    public String readString() throws IOException {
        return in.readString();
    }

    public byte[] readBytes() throws IOException {
        return in.readByteArray();
    }

    public void skipField(int tag) throws IOException {
        in.skipField(tag);
    }
}
