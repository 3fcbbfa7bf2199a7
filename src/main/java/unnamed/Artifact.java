package unnamed;

/** A file of a crash report: its name and its contents. */
public final class Artifact {
    public final String filename;
    public final byte[] contents;

    public Artifact(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
