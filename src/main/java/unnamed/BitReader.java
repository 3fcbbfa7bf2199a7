/*
 * Reads bit fields from a byte array in one of several layouts, chosen by the final mode field
 * that each constructor sets. In mode 1, bytePos is the byte index, bitPos is the offset within
 * that byte and limit is the end byte, and bits are read most significant first. Modes 2, 0 and 3
 * use bitPos as the byte index, limit as the bit offset and bytePos as the end. Mode 2 also steps
 * over 0x00 0x00 0x03 emulation prevention bytes, while modes 0 and 3 read least significant bit
 * first in readBit and readBits. Methods that do not switch on mode assume one layout: most assume
 * mode 1, and hasBitsAvailable, hasMoreRbspData and isEmulationPreventionAt assume mode 2.
 */
package unnamed;

public final class BitReader {
    /**
     * Selects the layout and bit order used by the methods that switch on it; reset leaves it
     * unchanged.
     */
    public final int mode;
    public byte[] data;
    public int bytePos;
    public int bitPos;
    public int limit;

    /**
     * Mode 3 starts at byte 0, bit 0, and its end is the array length, so the whole array is
     * readable.
     */
    public BitReader(byte[] data) {
        this.mode = 3;
        this.data = data;
        this.bytePos = data.length;
    }

    /**
     * In mode 2 the second argument is the start byte index and the third is the end index; the
     * invariant check needs start <= end.
     */
    public BitReader(byte[] data, int bitPos, int bytePos) {
        this.mode = 2;
        this.data = data;
        this.bitPos = bitPos;
        this.bytePos = bytePos;
        this.limit = 0;
        checkInvariants();
    }

    /**
     * Mode 1 over data that ends at byte index limit, starting at bit 0 of byte 0.
     */
    public BitReader(byte[] data, int limit) {
        this.mode = 1;
        this.data = data;
        this.limit = limit;
    }

    public BitReader() {
        this.mode = 1;
        this.data = BitConstants.EMPTY_BYTE_ARRAY;
    }

    public BitReader(int bytePos, int bitPos) {
        this.mode = 0;
        this.bytePos = bytePos;
        this.bitPos = bitPos;
        this.data = new byte[(bitPos * 2) - 1];
        this.limit = 0;
    }

    /**
     * Keeps the position within bounds, and the byte index may equal the end only at bit offset 0:
     * with end 4, byte 4 bit 0 passes but byte 4 bit 1 fails.
     */
    public final void checkInvariants() {
        switch (this.mode) {
            case 1: {
                int position = this.bytePos;
                boolean valid = position >= 0 && (position < this.limit || (position == this.limit && this.bitPos == 0));
                Assertions.checkState(valid);
                return;
            }
            default: {
                int position = this.bitPos;
                boolean valid = position >= 0 && (position < this.bytePos || (position == this.bytePos && this.limit == 0));
                Assertions.checkState(valid);
                return;
            }
        }
    }

    /**
     * Uses the mode-1 layout: with limit 10, bytePos 3 and bitPos 5, there are 7*8-5 = 51 bits
     * left.
     */
    public final int bitsRemaining() {
        return ((this.limit - this.bytePos) * 8) - this.bitPos;
    }

    /**
     * Uses the mode-1 layout; a reader already on a byte boundary stays put.
     */
    public final void alignToByte() {
        if (this.bitPos == 0) {
            return;
        }
        this.bitPos = 0;
        this.bytePos++;
        checkInvariants();
    }

    /**
     * Uses the mode-2 layout: finds the byte and bit the reader would reach after i bits, moves
     * that target one byte further for each emulation prevention byte it crosses, and compares the
     * result with the end. For example, byte 0, bit 6 and i = 5 give 11 bits, which is byte 1, bit
     * 3.
     */
    public final boolean hasBitsAvailable(int i) {
        int index = this.bitPos;
        int byteCount = i / 8;
        int newByte = index + byteCount;
        int newBit = this.limit + i - (byteCount * 8);
        if (newBit > 7) {
            newByte++;
            newBit -= 8;
        }
        // skip over emulation prevention bytes while counting
        while (++index <= newByte && newByte < this.bytePos) {
            if (isEmulationPreventionAt(index)) {
                newByte++;
                index += 2;
            }
        }
        int end = this.bytePos;
        // Landing exactly on the end is allowed only at bit 0, as in checkInvariants.
        return newByte < end || (newByte == end && newBit == 0);
    }

    /**
     * Uses the mode-2 layout: counts zero bits up to the next 1, then restores the saved position.
     * It returns true only if a 1 was found and a full exp-Golomb code of 2*zeros+1 bits fits
     * before the end; for example, 3 zeros need 7 bits.
     */
    public final boolean hasMoreRbspData() {
        int savedByte = this.bitPos;
        int savedBit = this.limit;
        int leadingZeros = 0;
        while (this.bitPos < this.bytePos && !readBit()) {
            leadingZeros++;
        }
        boolean atEnd = this.bitPos == this.bytePos;
        this.bitPos = savedByte;
        this.limit = savedBit;
        return !atEnd && hasBitsAvailable((leadingZeros * 2) + 1);
    }

    /**
     * Uses the mode-1 layout and is valid only on a byte boundary.
     */
    public final int getBytePosition() {
        Assertions.checkState(this.bitPos == 0);
        return this.bytePos;
    }

    /**
     * Uses the mode-1 layout to give the absolute bit index: byte 2, bit 3 gives 19.
     */
    public final int getBitPosition() {
        return (this.bytePos * 8) + this.bitPos;
    }

    /**
     * Modes 1 and 2 test bit (128 >> offset), most significant first. Other modes shift right by
     * the offset and test bit 0, least significant first. Each branch then advances by one bit.
     */
    public final boolean readBit() {
        switch (this.mode) {
            case 1: {
                boolean set = (this.data[this.bytePos] & (128 >> this.bitPos)) != 0;
                skipBit();
                return set;
            }
            case 2: {
                boolean set = (this.data[this.bitPos] & (128 >> this.limit)) != 0;
                skipBit();
                return set;
            }
            default: {
                boolean set = (((this.data[this.bitPos] & 255) >> this.limit) & 1) == 1;
                skipBits(1);
                return set;
            }
        }
    }

    /**
     * Returns the next i bits unsigned; readLongBits keeps i at 32 or less, so the 32 - i shift
     * stays in range.
     */
    public final int readBits(int i) {
        switch (this.mode) {
            case 1: {
                int result;
                // A zero count needs its own branch because Java masks shift distances to five
                // bits, so -1 >>> 32 would keep every bit rather than none.
                if (i == 0) {
                    result = 0;
                } else {
                    this.bitPos += i;
                    int high = 0;
                    int bit;
                    // Whole bytes are consumed while the new offset exceeds 8, and each is ORed
                    // into high. For example, bit 6 with i = 4 gives offset 10: the low 2 bits of
                    // this byte go into high shifted by 2, and the top 2 bits of the next byte
                    // fill the bottom.
                    while (true) {
                        bit = this.bitPos;
                        if (bit <= 8) {
                            break;
                        }
                        bit -= 8;
                        this.bitPos = bit;
                        byte[] bytes = this.data;
                        int position = this.bytePos;
                        this.bytePos = position + 1;
                        high |= (bytes[position] & 255) << bit;
                    }
                    byte[] bytes = this.data;
                    int position = this.bytePos;
                    result = (((255 & bytes[position]) >> (8 - bit)) | high) & (-1 >>> (32 - i));
                    // An offset of exactly 8 means the last byte was used up, so the position
                    // moves to bit 0 of the next byte.
                    if (bit == 8) {
                        this.bitPos = 0;
                        this.bytePos = position + 1;
                    }
                    checkInvariants();
                }
                return result;
            }
            case 2: {
                this.limit += i;
                int high = 0;
                int bit;
                while (true) {
                    bit = this.limit;
                    if (bit <= 8) {
                        break;
                    }
                    bit -= 8;
                    this.limit = bit;
                    byte[] bytes = this.data;
                    int position = this.bitPos;
                    high |= (bytes[position] & 255) << bit;
                    // Moving to the next byte skips one byte more when it is an emulation
                    // prevention byte.
                    this.bitPos = position + (isEmulationPreventionAt(position + 1) ? 2 : 1);
                }
                byte[] bytes = this.data;
                int position = this.bitPos;
                int mask = -1 >>> (32 - i);
                int result = (high | ((bytes[position] & 255) >> (8 - bit))) & mask;
                if (bit == 8) {
                    this.limit = 0;
                    this.bitPos = position + (isEmulationPreventionAt(position + 1) ? 2 : 1);
                }
                checkInvariants();
                return result;
            }
            default: {
                int start = this.bitPos;
                // Bits are read least significant first: the current byte supplies up to 8 -
                // offset bits at the bottom of the result, each later byte is ORed in above them,
                // and the final mask trims any surplus.
                int bitsRead = Math.min(i, 8 - this.limit);
                int result = (255 >> (8 - bitsRead)) & ((this.data[start] & 255) >> this.limit);
                int next = start + 1;
                while (bitsRead < i) {
                    result |= (this.data[next] & 255) << bitsRead;
                    bitsRead += 8;
                    next++;
                }
                skipBits(i);
                return (-1 >>> (32 - i)) & result;
            }
        }
    }

    /**
     * Uses the mode-1 layout to copy i bits into dest, most significant first, building each full
     * byte from the tail of one source byte and the head of the next. For the last i & 7 bits,
     * only the top bits of dest[fullBytes] are replaced; for example, i = 12 fills dest[0] and the
     * top 4 bits of dest[1].
     */
    public final void readBitsInto(byte[] dest, int i) {
        int fullBytes = i >> 3;
        for (int index = 0; index < fullBytes; index++) {
            byte b = this.data[this.bytePos];
            this.bytePos++;
            dest[index] = (byte) (((byte) (b << this.bitPos)) | ((255 & this.data[this.bytePos]) >> (8 - this.bitPos)));
        }
        int remaining = i & 7;
        if (remaining == 0) {
            return;
        }
        dest[fullBytes] = (byte) (((byte) (255 >> remaining)) & dest[fullBytes]);
        int bit = this.bitPos;
        if (bit + remaining > 8) {
            dest[fullBytes] = (byte) (dest[fullBytes] | ((byte) ((this.data[this.bytePos] & 255) << bit)));
            this.bytePos++;
            bit -= 8;
        }
        this.bitPos = bit + remaining;
        dest[fullBytes] = (byte) (((byte) (((this.data[this.bytePos] & 255) >> (8 - this.bitPos)) << (8 - remaining))) | dest[fullBytes]);
        if (this.bitPos == 8) {
            this.bitPos = 0;
            this.bytePos++;
        }
        checkInvariants();
    }

    /**
     * Longer values are read in two parts, high part first: i = 40 reads 8 bits, then 32. Masking
     * with 0xFFFFFFFF stops a negative int from sign-extending into the long.
     */
    public final long readLongBits(int i) {
        if (i <= 32) {
            int value = readBits(i);
            return value & 4294967295L;
        }
        int high = readBits(i - 32);
        int low = readBits(32);
        return (low & 4294967295L) | ((high & 4294967295L) << 32);
    }

    /**
     * Uses the mode-1 layout, needs a byte boundary, and copies i bytes into the start of dest.
     */
    public final void readBytesAligned(byte[] dest, int i) {
        Assertions.checkState(this.bitPos == 0);
        System.arraycopy(this.data, this.bytePos, dest, 0, i);
        this.bytePos += i;
        checkInvariants();
    }

    /**
     * Counts zero bits up to the first 1, then returns 2^n - 1 plus the next n bits. For example,
     * 00101 has n = 2 and gives 3 + 1 = 4, and a lone 1 gives 0.
     */
    public final int readUnsignedExpGolomb() {
        int suffix = 0;
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        int base = (1 << leadingZeros) - 1;
        if (leadingZeros > 0) {
            suffix = readBits(leadingZeros);
        }
        return base + suffix;
    }

    /**
     * Odd codes become positive values and even codes become negative ones: 0, 1, 2, 3, 4 map to
     * 0, 1, -1, 2, -2.
     */
    public final int readSignedExpGolomb() {
        int i = readUnsignedExpGolomb();
        return ((i + 1) / 2) * (i % 2 == 0 ? -1 : 1);
    }

    public final void resetFromNalUnit(NalUnit nalUnit) {
        // limit serves as the absolute end index, so position must not exceed it or seekToBit fails
        // its check.
        reset(nalUnit.data, nalUnit.limit);
        seekToBit(nalUnit.position * 8);
    }

    /**
     * Rewinds to bit 0 of byte 0 in the mode-1 layout with a new end.
     */
    public final void reset(byte[] data, int limit) {
        this.data = data;
        this.bytePos = 0;
        this.bitPos = 0;
        this.limit = limit;
    }

    /**
     * Uses the mode-1 layout: bit 19 becomes byte 2, offset 3.
     */
    public final void seekToBit(int i) {
        int byteIndex = i / 8;
        this.bytePos = byteIndex;
        this.bitPos = i - (byteIndex * 8);
        checkInvariants();
    }

    /**
     * True when byte i is 0x03, follows two zero bytes, and lies below the end held in bytePos;
     * for example, 00 00 03 at indices 4 to 6 matches i = 6.
     */
    public final boolean isEmulationPreventionAt(int i) {
        return 2 <= i && i < this.bytePos && this.data[i] == 3 && this.data[i + (-2)] == 0 && this.data[i + (-1)] == 0;
    }

    /**
     * Mode 1 wraps offset 8 to bit 0 of the next byte. The other branch does the same with the
     * mode-2 layout fields and also steps past an emulation prevention byte.
     */
    public final void skipBit() {
        switch (this.mode) {
            case 1: {
                int bit = this.bitPos + 1;
                this.bitPos = bit;
                if (bit == 8) {
                    this.bitPos = 0;
                    this.bytePos++;
                }
                checkInvariants();
                return;
            }
            default: {
                int bit = this.limit + 1;
                this.limit = bit;
                if (bit == 8) {
                    this.limit = 0;
                    int position = this.bitPos;
                    this.bitPos = position + (isEmulationPreventionAt(position + 1) ? 2 : 1);
                }
                checkInvariants();
                return;
            }
        }
    }

    public final void skipBits(int i) {
        switch (this.mode) {
            case 1: {
                int byteCount = i / 8;
                int position = this.bytePos + byteCount;
                this.bytePos = position;
                int bit = (i - (byteCount * 8)) + this.bitPos;
                this.bitPos = bit;
                if (bit > 7) {
                    this.bytePos = position + 1;
                    this.bitPos = bit - 8;
                }
                checkInvariants();
                return;
            }
            // Advances by whole bytes and bits first, then rescans each byte passed over. Each
            // emulation prevention byte found pushes the position one further and moves the scan
            // on by 3.
            case 2: {
                int start = this.bitPos;
                int byteCount = i / 8;
                int position = start + byteCount;
                this.bitPos = position;
                int bit = (i - (byteCount * 8)) + this.limit;
                this.limit = bit;
                if (bit > 7) {
                    this.bitPos = position + 1;
                    this.limit = bit - 8;
                }
                int step;
                int index = start + 1;
                while (index <= this.bitPos) {
                    if (isEmulationPreventionAt(index)) {
                        this.bitPos++;
                        step = 3;
                    } else {
                        step = 1;
                    }
                    index += step;
                }
                checkInvariants();
                return;
            }
            default: {
                int byteCount = i / 8;
                int position = this.bitPos + byteCount;
                this.bitPos = position;
                int bit = (i - (byteCount * 8)) + this.limit;
                this.limit = bit;
                if (bit > 7) {
                    this.bitPos = position + 1;
                    this.limit = bit - 8;
                }
                checkInvariants();
                return;
            }
        }
    }

    /**
     * Uses the mode-1 layout and works only on a byte boundary.
     */
    public final void skipBytes(int i) {
        Assertions.checkState(this.bitPos == 0);
        this.bytePos += i;
        checkInvariants();
    }
}
