package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Log text about a downloaded file, built only when the line is logged: kind 1 its signature
 * check failed, kind 4 the package manager could not read it as an APK.
 */
public final class FileLogMessage implements Function0<String> {
    public final File file;
    public final int kind;

    public FileLogMessage(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        if (kind == 1) {
            return "Signature verification failed for " + file.getName();
        }
        return "Could not read package info from " + file.getName();
    }
}
