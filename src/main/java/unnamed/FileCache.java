package unnamed;

import java.io.IOException;

/**
 * Text kept in the file store under a "cache/" name, so it can be told apart from other files and
 * lost without harm.
 */
public final class FileCache {
    public final FileStore store;

    public FileCache(FileStore store) {
        this.store = store;
    }

    public String get(String key) {
        return store.read("cache/" + key);
    }

    public void put(String key, String text) throws IOException {
        store.writeAtomically("cache/" + key, text);
    }
}
