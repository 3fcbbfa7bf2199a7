package unnamed;

/** The halves of a packed integer size: width in the high 32 bits, height in the low. */
public final class IntSizes {
    private IntSizes() {
    }

    public static int width(long size) {
        return (int) (size >> 32);
    }

    public static int height(long size) {
        return (int) size;
    }
}
