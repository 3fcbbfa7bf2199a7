package unnamed;

import java.io.File;

/**
 * The app's local data directory (local/ in its files directory) and the program-wide scope its
 * writes run in.
 */
public final class LocalStorage {
    public final FileStore files;
    public final AppCoroutineScope scope;

    public LocalStorage(File filesDir, AppCoroutineScope scope) {
        this.files = new FileStore(new File(filesDir, "local"));
        this.scope = scope;
    }
}
