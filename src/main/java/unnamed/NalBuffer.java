package unnamed;

import java.util.Arrays;

/**
 * Collects one NAL unit of a chosen type as it streams past. data starts with the start code
 * 00 00 01, then the unit; length counts both.
 */
public final class NalBuffer {
    public final int targetType;
    public byte[] data;
    public int length;
    public boolean isFilling;
    public boolean isComplete;

    public NalBuffer(int targetType) {
        this.targetType = targetType;
        this.data = new byte[131];
        this.data[2] = 1;
    }

    public final void reset() {
        this.isFilling = false;
        this.isComplete = false;
    }

    /** Starts a unit of the given type; it is kept only if the type is the target type. */
    public final void startNal(int type) {
        if (this.isFilling) {
            throw new IllegalStateException("startNal while a unit is open");
        }
        this.isFilling = type == this.targetType;
        if (this.isFilling) {
            this.length = 3;
            this.isComplete = false;
        }
    }

    public final void appendBytes(byte[] source, int offset, int limit) {
        if (!this.isFilling) {
            return;
        }
        int count = limit - offset;
        if (this.data.length < this.length + count) {
            this.data = Arrays.copyOf(this.data, (this.length + count) * 2);
        }
        System.arraycopy(source, offset, this.data, this.length, count);
        this.length += count;
    }

    /**
     * Ends the open unit, dropping its last discardPadding bytes (the next start code's). True if a
     * unit of the target type is now complete.
     */
    public final boolean endNal(int discardPadding) {
        if (!this.isFilling) {
            return false;
        }
        this.length -= discardPadding;
        this.isFilling = false;
        this.isComplete = true;
        return true;
    }
}
