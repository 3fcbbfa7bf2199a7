package unnamed;

/** Where an image's bytes come from. */
public interface ImageSource {
    /** The bytes, read once from the start. */
    ByteSource source();
}
