package unnamed;

import java.io.File;

/**
 * Successful fetch outcome that wraps a File. Equality and hash code depend only on that file.
 */
public final class FileResult implements FetchOutcome {
    
    public final File file;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FileResult) {
                FileResult that = (FileResult)other;
                if (this.file.equals(that.file)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.file.hashCode();
    }

    public String toString() {
        // For a file path "a.txt" this gives Success(file=a.txt).
        return "Success(file=" + this.file + ')';
    }

    public FileResult(File file) {
        this.file = file;
    }
}
