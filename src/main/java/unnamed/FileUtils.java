package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * Small file helpers of the stores that keep JSON files.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The whole file as UTF-8 text; throws when it cannot be read. */
    public static String readText(File file) {
        return FilesKt.readText(file, TextCharsets.DEFAULT);
    }
}
