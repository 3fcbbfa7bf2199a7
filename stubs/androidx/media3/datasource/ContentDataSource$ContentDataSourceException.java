/* Stand-in for media3's ContentDataSource.ContentDataSourceException: reading from a Content data source failed. */
package androidx.media3.datasource;

import java.io.IOException;

public class ContentDataSource$ContentDataSourceException extends IOException {
    public ContentDataSource$ContentDataSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
