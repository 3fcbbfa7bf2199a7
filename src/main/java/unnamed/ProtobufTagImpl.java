/*
 * Holds one protobuf field number as a ProtobufTag value that compares, hashes and prints by that
 * number.
 */
package unnamed;

/**
 * A ProtobufTag of a given field number.
 */
public final class ProtobufTagImpl implements ProtobufTag {
    private final int tag;

    public ProtobufTagImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return this.tag;
    }

    @Override
    public boolean equals(Object other) {
        // Equal to any ProtobufTag with the same number, not only to this class; hashCode returns
        // the number itself, so equal tags hash alike.
        return other instanceof ProtobufTag && ((ProtobufTag) other).tag() == this.tag;
    }

    @Override
    public int hashCode() {
        return this.tag;
    }

    @Override
    public String toString() {
        return "@Protobuf(tag=" + this.tag + ")";
    }
}
