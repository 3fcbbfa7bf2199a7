package unnamed;

import java.io.File;

/**
 * An image loader's disk cache: the directory its entries are kept in and the most bytes they
 * may take.
 */
public final class DataClient {
    public final File directory;
    public final long maxSizeBytes;

    public DataClient(File directory, long maxSizeBytes) {
        this.directory = directory;
        this.maxSizeBytes = maxSizeBytes;
    }
}
