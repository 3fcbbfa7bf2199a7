package unnamed;

import java.util.Arrays;

/**
 * A boolean[] that grows as elements are appended (starting from a copy of the given array);
 * build() gives exactly the appended elements.
 */
public final class BooleanArrayBuilder implements ArraySerializerBase.Builder {
    private boolean[] buffer;
    private int size;

    public BooleanArrayBuilder(boolean[] initial) {
        this.buffer = Arrays.copyOf(initial, Math.max(initial.length, 10));
        this.size = initial.length;
    }

    public void append(boolean value) {
        if (size == buffer.length) {
            buffer = Arrays.copyOf(buffer, size * 2);
        }
        buffer[size++] = value;
    }

    @Override
    public Object build() {
        return Arrays.copyOf(buffer, size);
    }
}
