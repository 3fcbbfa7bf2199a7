package unnamed;

import java.io.File;

/**
 * A file-backed store together with its version file, which sits beside the data file and tells
 * other processes that the data changed.
 */
public final class VersionStore {
    public final FileReadWriter readWriter;
    public final File versionFile;

    public VersionStore(FileReadWriter readWriter, File versionFile) {
        this.readWriter = readWriter;
        this.versionFile = versionFile;
    }
}
