package unnamed;

import okio.FileSystem;

/**
 * The file system that file-backed stores read and write through (okio's).
 */
public final class FileSystemAccess {
    /** The platform's own file system. */
    public static final FileSystemAccess SYSTEM = new FileSystemAccess(FileSystem.SYSTEM);

    public final FileSystem fileSystem;

    public FileSystemAccess(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }
}
