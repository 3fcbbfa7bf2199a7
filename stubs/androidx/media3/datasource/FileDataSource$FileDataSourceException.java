/* Stand-in for media3's FileDataSource.FileDataSourceException: reading from a File data source failed. */
package androidx.media3.datasource;

import java.io.IOException;

public class FileDataSource$FileDataSourceException extends IOException {
    public FileDataSource$FileDataSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
