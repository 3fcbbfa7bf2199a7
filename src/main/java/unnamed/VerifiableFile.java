package unnamed;

/** A file whose contents are checked before use; name is its display name. */
public final class VerifiableFile {
    public final String name;

    public VerifiableFile(String name) {
        this.name = name;
    }
}
