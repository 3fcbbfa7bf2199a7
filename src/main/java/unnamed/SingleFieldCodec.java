package unnamed;

/**
 * Only getColumns works. Reading, writing and getType always throw IllegalStateException.
 */
public final class SingleFieldCodec implements Codec {
    public final Column descriptor;

    public SingleFieldCodec(Column descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Object readValue(RowReader reader) {
        throw new IllegalStateException("unsupported");
    }

    /**
     * Returns a new one-element array on each call, so changing it does not affect the codec.
     */
    @Override
    public final Column[] getColumns() {
        return new Column[]{descriptor};
    }

    @Override
    public final void writeValue(RowWriter writer, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final ValueType getType() {
        throw new IllegalStateException("unsupported");
    }
}
