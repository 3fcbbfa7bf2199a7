package unnamed;

/** Opens zip files as file stores. */
public final class ZipUtils {
    private ZipUtils() {
    }

    public static ZipFileStore openZip(FsPath zipPath, FileStore fileStore, EntryFilter filter) {
        return new ZipFileStore(zipPath, fileStore, filter);
    }
}
