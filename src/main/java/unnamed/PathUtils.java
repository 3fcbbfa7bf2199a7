package unnamed;

import java.io.File;

/** Converts java.io files to FsPath. */
public final class PathUtils {
    private PathUtils() {
    }

    public static FsPath toPath(File file) {
        return new FsPath(okio.Path.get(file));
    }
}
