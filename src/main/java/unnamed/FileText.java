package unnamed;

import java.io.File;

/** File name helpers (kotlin.io's File.extension). */
public final class FileText {
    private FileText() {
    }

    /** The part of the name after the last dot, or "" when there is none. */
    public static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
