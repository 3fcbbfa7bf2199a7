package unnamed;

/** Reads the elements of a JSON array as the type descriptor describes, skipping those it cannot parse. */
public final class ElementReader {
    public final SerialDescriptor descriptor;

    public ElementReader(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
