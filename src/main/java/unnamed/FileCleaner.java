package unnamed;

import java.io.File;

/**
 * Removes what the file store keeps that is no longer wanted: left-over temporary files of
 * interrupted atomic writes.
 */
public final class FileCleaner {
    public final FileStore store;

    public FileCleaner(FileStore store) {
        this.store = store;
    }

    /** The number of files removed. */
    public int clean() {
        return cleanDir(store.root) + cleanDir(new File(store.root, "cache"));
    }

    private static int cleanDir(File dir) {
        int removed = 0;
        for (File file : FileStore.listOrEmpty(dir.listFiles())) {
            if (file.getName().endsWith(".tmp") && file.delete()) {
                removed++;
            }
        }
        return removed;
    }
}
