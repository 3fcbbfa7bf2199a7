package unnamed;

/**
 * Byte buffer with a read position and a limit, read big-endian; holds NAL units and other media
 * payloads while they are parsed.
 */
public final class NalUnit {
    public byte[] data;
    public int position;
    public int limit;

    public NalUnit() {
        this.data = BitConstants.EMPTY_BYTE_ARRAY;
    }

    public NalUnit(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public final int bytesLeft() {
        return this.limit - this.position;
    }

    public final void setData(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public final void setPosition(int position) {
        if (position < 0 || position > this.limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + this.limit);
        }
        this.position = position;
    }

    public final void setLimit(int limit) {
        if (limit < 0 || limit > this.data.length) {
            throw new IllegalArgumentException("limit " + limit + " outside 0.." + this.data.length);
        }
        this.limit = limit;
    }

    public final void skipBytes(int count) {
        setPosition(this.position + count);
    }

    /** Copies the next length bytes into dest at offset and moves past them. */
    public final void readBytes(byte[] dest, int offset, int length) {
        System.arraycopy(this.data, this.position, dest, offset, length);
        this.position += length;
    }

    public final int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public final int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public final int readUnsignedInt24() {
        return (readUnsignedShort() << 8) | readUnsignedByte();
    }

    /** Reads four bytes that hold seven bits each, as in ID3 tag sizes. */
    public final int readSynchSafeInt() {
        return (readUnsignedByte() << 21) | (readUnsignedByte() << 14) | (readUnsignedByte() << 7) | readUnsignedByte();
    }
}
