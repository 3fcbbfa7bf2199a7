package unnamed;

import java.io.File;

/** A file system path (Okio's Path). */
public final class FsPath {
    public static final String SEPARATOR = File.separator;

    public final okio.Path path;

    /** The path itself. */
    public okio.Path getPath() {
        return path;
    }

    public FsPath(okio.Path path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
