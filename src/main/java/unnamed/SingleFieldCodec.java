/*
 * Wraps a single KSerializer and reports it as its only child serializer.
 */
package unnamed;

/**
 * Only childSerializers works. Reading, writing and getDescriptor always throw IllegalStateException.
 */
public final class SingleFieldCodec implements Codec {
    public final KSerializer descriptor;

    public SingleFieldCodec(KSerializer descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Object deserialize(Decoder reader) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Builds a new one-element array on each call, so a caller changing the array affects no
        // other caller.
        return new KSerializer[]{descriptor};
    }

    @Override
    public final void serialize(Encoder writer, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }
}
