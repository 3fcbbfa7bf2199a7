package unnamed;

import java.io.File;

/**
 * Reads and writes one data file of a file-backed store through a file system.
 */
public final class FileReadWriter {
    public final FileSystemAccess system;
    public final File file;

    public FileReadWriter(FileSystemAccess system, File file) {
        this.system = system;
        this.file = file;
    }
}
