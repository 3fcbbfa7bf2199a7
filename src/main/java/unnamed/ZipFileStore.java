package unnamed;

/** Read-only files inside a zip (or jar), limited to the entries its filter keeps. */
public final class ZipFileStore {
    public final FsPath zipPath;
    public final FileStore fileStore;
    public final EntryFilter filter;

    public ZipFileStore(FsPath zipPath, FileStore fileStore, EntryFilter filter) {
        this.zipPath = zipPath;
        this.fileStore = fileStore;
        this.filter = filter;
    }
}
